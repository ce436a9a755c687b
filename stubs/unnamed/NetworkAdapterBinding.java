// Stand-in for the ad SDK's network adapter binding.
package unnamed;

public final class NetworkAdapterBinding extends BindingBase {
    public NetworkAdapterBinding(Object a, Object b) {
        super(a, b);
    }
}
