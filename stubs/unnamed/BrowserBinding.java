// Stand-in for the ad SDK's browser binding.
package unnamed;

public final class BrowserBinding extends BindingBase {
    public BrowserBinding(Object a, Object b) {
        super(a, b);
    }
}
