// Stand-in for the ad SDK's loader factory.
package unnamed;

public final class LoaderFactory extends BindingBase {
    public LoaderFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, int id) {
        super(a, b, c, d, e, f, g, h, id);
    }
}
