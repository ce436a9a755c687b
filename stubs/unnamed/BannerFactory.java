// Stand-in for the ad SDK's banner factory.
package unnamed;

public final class BannerFactory extends BindingBase {
    public BannerFactory(Object a, int id) {
        super(a, id);
    }
}
