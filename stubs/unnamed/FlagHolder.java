// Stand-in for the ad SDK's holder of the flag set supplier.
package unnamed;

import java.util.function.Supplier;

public final class FlagHolder {
    public static final FlagHolder INSTANCE = new FlagHolder();
    public final Supplier supplier = FlagSetImpl::new;
}
