// Stand-in for the ad SDK's context wrapper binding.
package unnamed;

public final class ContextWrapperBinding extends BindingBase {
    public ContextWrapperBinding(Object a) {
        super(a);
    }
}
