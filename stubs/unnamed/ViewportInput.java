// Stand-in for the ad SDK's viewport input.
package unnamed;

public final class ViewportInput extends BindingBase {
    public ViewportInput(Object a) {
        super(a);
    }
}
