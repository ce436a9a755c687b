// Stand-in for the ad SDK's six binding factory.
package unnamed;

public final class SixBindingFactory extends BindingBase {
    public SixBindingFactory(Object a, Object b, Object c, Object d, Object e, Object f, int id) {
        super(a, b, c, d, e, f, id);
    }
}
