// Stand-in for the ad SDK's impression config binding.
package unnamed;

public final class ImpressionConfigBinding extends BindingBase {
    public ImpressionConfigBinding(Object a) {
        super(a);
    }
}
