// Stand-in for the ad SDK's factory binding (a type only).
package unnamed;

public interface FactoryBinding extends Binding {
}
