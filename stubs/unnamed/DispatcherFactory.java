// Stand-in for the ad SDK's dispatcher factory.
package unnamed;

public final class DispatcherFactory extends BindingBase {
    public DispatcherFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, int id) {
        super(a, b, c, d, e, f, g, h, i, id);
    }
}
