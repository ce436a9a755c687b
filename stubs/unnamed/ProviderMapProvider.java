// Stand-in for the ad SDK's provider map provider (BindingProviderMap by another name).
package unnamed;

import java.util.Map;

public final class ProviderMapProvider extends BindingProviderMap {
    ProviderMapProvider(Map providers) {
        super(providers);
    }

    public static MapProviderBuilder builder() {
        return new MapProviderBuilder(1);
    }
}
