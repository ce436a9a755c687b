// Stand-in for the ad SDK's five binding factory.
package unnamed;

public final class FiveBindingFactory extends BindingBase {
    public FiveBindingFactory(Object a, Object b, Object c, Object d, Object e, int id) {
        super(a, b, c, d, e, id);
    }
}
