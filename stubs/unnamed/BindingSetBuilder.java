// Stand-in for the ad SDK's set builder: keeps bindings and collections in the order added.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class BindingSetBuilder {
    final List bindings;
    final List collections;

    public BindingSetBuilder(int bindingCount, int collectionCount) {
        bindings = new ArrayList(bindingCount);
        collections = new ArrayList(collectionCount);
    }

    public void addBinding(Object binding) {
        bindings.add(binding);
    }

    public void addCollection(Object collection) {
        collections.add(collection);
    }

    public BindingSet build() {
        return new BindingSet(bindings, collections);
    }
}
