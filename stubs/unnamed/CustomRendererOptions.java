// Stand-in for the ad SDK's custom renderer options.
package unnamed;

public final class CustomRendererOptions extends BindingBase {
    public CustomRendererOptions(Object a) {
        super(a);
    }
}
