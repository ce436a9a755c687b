// Stand-in for the ad SDK's map of bindings: keeps key -> binding in the order put.
package unnamed;

import java.util.Map;

public class BindingMap {
    public final Map bindings;

    BindingMap(Map bindings) {
        this.bindings = bindings;
    }

    public static BindingMapBuilder builder(int size) {
        return new BindingMapBuilder(size);
    }
}
