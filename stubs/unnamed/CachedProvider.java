// Stand-in for the ad SDK's cached provider (ScopedBindings by another name).
package unnamed;

public final class CachedProvider {
    public static ValueProvider cache(Object provider) {
        return ScopedBindings.scoped(provider);
    }
}
