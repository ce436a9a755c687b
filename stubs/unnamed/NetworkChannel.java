// Stand-in for the ad SDK's network channel.
package unnamed;

public final class NetworkChannel extends BindingBase {
    public NetworkChannel(Object a, Object b) {
        super(a, b);
    }
}
