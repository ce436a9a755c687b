// Stand-in for the ad SDK's third party banner renderer.
package unnamed;

public final class ThirdPartyBannerRenderer extends BindingBase {
    public ThirdPartyBannerRenderer(Object a, Object b, Object c, Object d) {
        super(a, b, c, d);
    }
}
