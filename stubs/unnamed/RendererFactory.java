// Stand-in for the ad SDK's renderer factory.
package unnamed;

public final class RendererFactory extends BindingBase {
    public RendererFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j, Object k, Object l, Object m) {
        super(a, b, c, d, e, f, g, h, i, j, k, l, m);
    }
}
