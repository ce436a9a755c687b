// Stand-in for the ad SDK's quad binding factory.
package unnamed;

public final class QuadBindingFactory extends BindingBase {
    public QuadBindingFactory(Object a, Object b, Object c, Object d, int id) {
        super(a, b, c, d, id);
    }
}
