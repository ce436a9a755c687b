// Stand-in for the ad SDK's click handler.
package unnamed;

public final class ClickHandler extends BindingBase {
    public ClickHandler(Object a, Object b) {
        super(a, b);
    }
}
