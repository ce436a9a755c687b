// Stand-in for the ad SDK's renderer registry.
package unnamed;

public final class RendererRegistry extends BindingBase {
    public RendererRegistry(Object a) {
        super(a);
    }
}
