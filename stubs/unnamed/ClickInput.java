// Stand-in for the ad SDK's click input.
package unnamed;

public final class ClickInput extends BindingBase {
    public ClickInput(Object a, Object b) {
        super(a, b);
    }
}
