// Stand-in for the ad SDK's network loader binding.
package unnamed;

public final class NetworkLoaderBinding extends BindingBase {
    public NetworkLoaderBinding(Object a, Object b, Object c, Object d, Object e) {
        super(a, b, c, d, e);
    }
}
