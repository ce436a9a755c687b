// Stand-in for the ad SDK's quint factory.
package unnamed;

public final class QuintFactory extends BindingBase {
    public QuintFactory(Object a, Object b, Object c, Object d, Object e, int id) {
        super(a, b, c, d, e, id);
    }
}
