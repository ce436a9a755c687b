// Stand-in for the ad SDK's clock binding (a type only).
package unnamed;

public interface ClockBinding extends Binding {
}
