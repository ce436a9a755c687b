// Stand-in for the ad SDK's network transport binding.
package unnamed;

public final class NetworkTransportBinding extends BindingBase {
    public NetworkTransportBinding(Object a, Object b) {
        super(a, b);
    }
}
