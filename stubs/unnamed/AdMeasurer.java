// Stand-in for the ad SDK's ad measurer.
package unnamed;

public final class AdMeasurer extends BindingBase {
    public AdMeasurer(Object a, Object b, Object c, Object d, Object e) {
        super(a, b, c, d, e);
    }
}
