// Stand-in for the ad SDK's delayed banner renderer.
package unnamed;

public final class DelayedBannerRenderer extends BindingBase {
    public DelayedBannerRenderer(Object a, Object b, Object c, Object d) {
        super(a, b, c, d);
    }
}
