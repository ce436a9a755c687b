// Stand-in for the ad SDK's recursive renderer options.
package unnamed;

public final class RecursiveRendererOptions extends BindingBase {
    public RecursiveRendererOptions(Object a) {
        super(a);
    }
}
