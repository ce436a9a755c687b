// Stand-in for the ad SDK's network factory.
package unnamed;

public final class NetworkFactory extends BindingBase {
    public NetworkFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, int id) {
        super(a, b, c, d, e, f, g, id);
    }
}
