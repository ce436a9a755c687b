// Stand-in for the ad SDK's set provider builder (BindingSetBuilder by another name).
package unnamed;

public final class SetProviderBuilder extends BindingSetBuilder {
    SetProviderBuilder(int providerCount, int collectionCount) {
        super(providerCount, collectionCount);
    }

    public void addProvider(Object provider) {
        addBinding(provider);
    }

    public void addCollectionProvider(Object provider) {
        addCollection(provider);
    }

    @Override
    public SetProvider build() {
        return new SetProvider(bindings, collections);
    }
}
