// Stand-in for the ad SDK's banner size input.
package unnamed;

public final class BannerSizeInput extends BindingBase {
    public BannerSizeInput(Object a) {
        super(a);
    }
}
