// Stand-in for the ad SDK's renderer binding factory.
package unnamed;

public final class RendererBindingFactory extends BindingBase {
    public RendererBindingFactory(Object a, Object b, Object c, Object d, Object e, int id) {
        super(a, b, c, d, e, id);
    }
}
