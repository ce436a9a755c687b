// Stand-in for the ad SDK's map builder: keeps key -> binding in the order put.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class BindingMapBuilder {
    final Map bindings;

    public BindingMapBuilder(int size) {
        bindings = new LinkedHashMap(size);
    }

    public void put(Object key, Object binding) {
        bindings.put(key, binding);
    }

    public void putEntry(Object key, Object binding) {
        put(key, binding);
    }

    public BindingMap build() {
        return new BindingMap(bindings);
    }

    public BindingProviderMap buildProviderMap() {
        return new BindingProviderMap(bindings);
    }
}
