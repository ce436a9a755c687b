// Stand-in for the ad SDK's RTB banner input.
package unnamed;

public final class RtbBannerInput extends BindingBase {
    public RtbBannerInput(Object a, Object b) {
        super(a, b);
    }
}
