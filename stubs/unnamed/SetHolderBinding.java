// Stand-in for the ad SDK's set holder binding.
package unnamed;

public final class SetHolderBinding extends BindingBase {
    public SetHolderBinding(Object a) {
        super(a);
    }
}
