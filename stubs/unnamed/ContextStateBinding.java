// Stand-in for the ad SDK's context state binding.
package unnamed;

public final class ContextStateBinding extends BindingBase {
    public ContextStateBinding(Object a) {
        super(a);
    }
}
