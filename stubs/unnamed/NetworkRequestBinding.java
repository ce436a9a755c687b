// Stand-in for the ad SDK's network request binding.
package unnamed;

public final class NetworkRequestBinding extends BindingBase {
    public NetworkRequestBinding(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) {
        super(a, b, c, d, e, f, g, h);
    }
}
