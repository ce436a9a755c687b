/*
 * Serves both as a source that reports a boolean flag and as a consumer that passes each received
 * object to its zzd method.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzbh;

import java.util.List;
import java.util.Objects;

public final class SignalSupplier implements AdValueSource, AdObjectConsumer {
    /**
     * Both instances behave identically, so the name only marks the intended role.
     */
    public static final SignalSupplier AS_SOURCE = new SignalSupplier();
    public static final SignalSupplier AS_CONSUMER = new SignalSupplier();

    @Override
    public Object provideValue() {
        // Reading the registry makes sure it is initialized before the flag is read.
        List flagEntries = FlagRegistry.entries;
        // Throws NullPointerException if the holder's supplier yields null, before the flag is
        // read.
        Objects.requireNonNull((FlagSetImpl) FlagHolder.INSTANCE.supplier.get());
        return ((Boolean) FlagSetImpl.FLAG.getValue()).booleanValue();
    }

    /**
     * Any object that is not a zzbh fails the cast with ClassCastException.
     */
    @Override
    public void accept(Object o) {
        ((zzbh) o).zzd();
    }
}
