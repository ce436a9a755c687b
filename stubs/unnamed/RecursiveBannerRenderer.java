// Stand-in for the ad SDK's recursive banner renderer.
package unnamed;

public final class RecursiveBannerRenderer extends BindingBase {
    public RecursiveBannerRenderer(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j) {
        super(a, b, c, d, e, f, g, h, i, j);
    }
}
