// Stand-in for the ad SDK's cache binding factory.
package unnamed;

public final class CacheBindingFactory extends BindingBase {
    public CacheBindingFactory(Object a, int id) {
        super(a, id);
    }
}
