// Stand-in for the ad SDK's signal source binding.
package unnamed;

public final class SignalSourceBinding extends BindingBase {
    public SignalSourceBinding(Object a, Object b) {
        super(a, b);
    }
}
