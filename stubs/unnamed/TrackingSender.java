// Stand-in for the ad SDK's tracking sender.
package unnamed;

public final class TrackingSender extends BindingBase {
    public TrackingSender(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) {
        super(a, b, c, d, e, f, g, h);
    }
}
