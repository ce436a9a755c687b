// Stand-in for the ad SDK's network runner.
package unnamed;

public final class NetworkRunner extends BindingBase {
    public NetworkRunner(Object a) {
        super(a);
    }
}
