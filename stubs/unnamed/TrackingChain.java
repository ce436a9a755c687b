// Stand-in for the ad SDK's tracking chain.
package unnamed;

public final class TrackingChain extends BindingBase {
    public TrackingChain(Object a, Object b) {
        super(a, b);
    }
}
