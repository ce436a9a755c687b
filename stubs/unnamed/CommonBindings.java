// Stand-in for the ad SDK's common bindings.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CommonBindings {
    public static final StaticBinding SIGNALS_SOURCE = new StaticBinding();
    public static final StaticBinding SECONDARY_LISTENER = new StaticBinding();
    public static final ConstantBinding SETTINGS = new ConstantBinding();
    public static final ConstantBinding RENDER_CONFIG = new ConstantBinding();
    public static final ConstantBinding FIRST_PARTY_CONFIG = new ConstantBinding();

    public static List newList(int size) {
        return new ArrayList(size);
    }
}
