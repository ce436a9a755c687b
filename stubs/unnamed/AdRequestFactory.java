// Stand-in for the ad SDK's ad request factory.
package unnamed;

public final class AdRequestFactory extends BindingBase {
    public AdRequestFactory(Object a) {
        super(a);
    }
}
