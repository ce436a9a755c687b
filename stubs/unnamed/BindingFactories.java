// Stand-in for the ad SDK's binding helpers: each wraps what it is given (the case id last).
package unnamed;

public final class BindingFactories {
    public static BindingBase bind(Object binding, Object executor, int id) {
        return new BindingBase(binding, executor, id);
    }

    public static BindingBase bindPair(Object a, Object b, int id) {
        return new BindingBase(a, b, id);
    }

    public static BindingBase bindSet(Object set, int id) {
        return new BindingBase(set, id);
    }

    public static BindingBase bindWithStore(Object binding, Object executor, Object store, int id) {
        return new BindingBase(binding, executor, store, id);
    }
}
