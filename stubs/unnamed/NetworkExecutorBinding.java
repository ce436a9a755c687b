// Stand-in for the ad SDK's network executor binding.
package unnamed;

public final class NetworkExecutorBinding extends BindingBase {
    public NetworkExecutorBinding(Object a, Object b) {
        super(a, b);
    }
}
