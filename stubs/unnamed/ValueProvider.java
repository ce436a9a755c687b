// Stand-in for the ad SDK's value provider (Binding by another name).
package unnamed;

public interface ValueProvider extends Binding {
}
