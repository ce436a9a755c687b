// Stand-in for the ad SDK's network ad context.
package unnamed;

public final class NetworkAdContext extends BindingBase {
    public NetworkAdContext(Object a) {
        super(a);
    }
}
