// Stand-in for the ad SDK's map of binding providers: keeps key -> binding in the order put.
package unnamed;

import java.util.Map;

public class BindingProviderMap extends BindingMap {
    BindingProviderMap(Map bindings) {
        super(bindings);
    }

    public static BindingMapBuilder builder() {
        return new BindingMapBuilder(1);
    }
}
