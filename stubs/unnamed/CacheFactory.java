// Stand-in for the ad SDK's cache factory.
package unnamed;

public final class CacheFactory extends BindingBase {
    public CacheFactory(Object a) {
        super(a);
    }
}
