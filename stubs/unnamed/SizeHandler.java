// Stand-in for the ad SDK's size handler.
package unnamed;

public final class SizeHandler extends BindingBase {
    public SizeHandler(Object a) {
        super(a);
    }
}
