// Stand-in for the ad SDK's transport binding (a type only).
package unnamed;

public interface TransportBinding extends Binding {
}
