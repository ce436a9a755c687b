// Stand-in for the ad SDK's layout input.
package unnamed;

public final class LayoutInput extends BindingBase {
    public LayoutInput(Object a) {
        super(a);
    }
}
