// Stand-in for the ad SDK's quad factory.
package unnamed;

public final class QuadFactory extends BindingBase {
    public QuadFactory(Object a, Object b, Object c, Object d, int id) {
        super(a, b, c, d, id);
    }
}
