// Stand-in for the ad SDK's banner loader.
package unnamed;

public final class BannerLoader extends BindingBase {
    public BannerLoader(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j) {
        super(a, b, c, d, e, f, g, h, i, j);
    }
}
