// Stand-in for the ad SDK's network queue binding.
package unnamed;

public final class NetworkQueueBinding extends BindingBase {
    public NetworkQueueBinding(Object a, Object b) {
        super(a, b);
    }
}
