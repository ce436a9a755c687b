// Stand-in for the ad SDK's network runner binding.
package unnamed;

public final class NetworkRunnerBinding extends BindingBase {
    public NetworkRunnerBinding(Object a, Object b) {
        super(a, b);
    }
}
