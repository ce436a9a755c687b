// Stand-in for the ad SDK's network context binding.
package unnamed;

public final class NetworkContextBinding extends BindingBase {
    public NetworkContextBinding(Object a) {
        super(a);
    }
}
