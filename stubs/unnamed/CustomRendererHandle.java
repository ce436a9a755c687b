// Stand-in for the ad SDK's custom renderer handle.
package unnamed;

public final class CustomRendererHandle extends BindingBase {
    public CustomRendererHandle(Object a) {
        super(a);
    }
}
