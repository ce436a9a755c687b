// Stand-in for the ad SDK's eight binding factory.
package unnamed;

public final class EightBindingFactory extends BindingBase {
    public EightBindingFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, int id) {
        super(a, b, c, d, e, f, g, h, id);
    }
}
