// Stand-in for the ad SDK's store binding (a type only).
package unnamed;

public interface StoreBinding extends Binding {
}
