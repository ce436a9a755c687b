// Stand-in for the ad SDK's set of bindings: keeps its bindings and collections in order.
package unnamed;

import java.util.List;

public class BindingSet {
    public final List bindings;
    public final List collections;

    public BindingSet(List bindings, List collections) {
        this.bindings = bindings;
        this.collections = collections;
    }

    public static BindingSetBuilder builder(int bindingCount, int collectionCount) {
        return new BindingSetBuilder(bindingCount, collectionCount);
    }
}
