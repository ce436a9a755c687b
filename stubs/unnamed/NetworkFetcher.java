// Stand-in for the ad SDK's network fetcher.
package unnamed;

public final class NetworkFetcher extends BindingBase {
    public NetworkFetcher(Object a, Object b) {
        super(a, b);
    }
}
