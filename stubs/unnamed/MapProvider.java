// Stand-in for the ad SDK's map provider (BindingMap by another name).
package unnamed;

import java.util.Map;

public final class MapProvider extends BindingMap {
    MapProvider(Map providers) {
        super(providers);
    }

    public static MapProviderBuilder builder(int size) {
        return new MapProviderBuilder(size);
    }
}
