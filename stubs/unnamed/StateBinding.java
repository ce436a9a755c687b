// Stand-in for the ad SDK's state binding (a type only).
package unnamed;

public interface StateBinding extends Binding {
}
