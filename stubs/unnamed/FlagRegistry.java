// Stand-in for the ad SDK's flag registry: every flag made registers itself in entries.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FlagRegistry {
    public static final List entries = new ArrayList();

    public static final class Flag {
        private final Object value;

        public Flag(Object value) {
            this.value = value;
            entries.add(this);
        }

        public Object getValue() {
            return value;
        }
    }
}
