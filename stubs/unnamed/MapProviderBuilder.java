// Stand-in for the ad SDK's map provider builder (BindingMapBuilder by another name).
package unnamed;

public final class MapProviderBuilder extends BindingMapBuilder {
    MapProviderBuilder(int size) {
        super(size);
    }

    @Override
    public MapProvider build() {
        return new MapProvider(bindings);
    }

    @Override
    public ProviderMapProvider buildProviderMap() {
        return new ProviderMapProvider(bindings);
    }
}
