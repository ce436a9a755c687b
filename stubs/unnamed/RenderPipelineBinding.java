// Stand-in for the ad SDK's render pipeline binding.
package unnamed;

public final class RenderPipelineBinding extends BindingBase {
    public RenderPipelineBinding(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j) {
        super(a, b, c, d, e, f, g, h, i, j);
    }
}
