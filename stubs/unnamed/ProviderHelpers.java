// Stand-in for the ad SDK's provider helpers (BindingFactories by other names).
package unnamed;

public final class ProviderHelpers {
    public static ValueProvider cachedWithBackground(Object provider, Object background, int id) {
        return BindingFactories.bind(provider, background, id);
    }

    public static ValueProvider cachedChain(Object provider, Object background, Object next, int id) {
        return BindingFactories.bindWithStore(provider, background, next, id);
    }

    public static ValueProvider cachedPair(Object a, Object b, int id) {
        return BindingFactories.bindPair(a, b, id);
    }

    public static ValueProvider cachedFromSet(Object set, int id) {
        return BindingFactories.bindSet(set, id);
    }
}
