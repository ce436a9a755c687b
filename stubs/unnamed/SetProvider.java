// Stand-in for the ad SDK's set provider (BindingSet by another name).
package unnamed;

import java.util.List;

public final class SetProvider extends BindingSet {
    SetProvider(List providers, List collections) {
        super(providers, collections);
    }

    public static SetProviderBuilder builder(int providerCount, int collectionCount) {
        return new SetProviderBuilder(providerCount, collectionCount);
    }
}
