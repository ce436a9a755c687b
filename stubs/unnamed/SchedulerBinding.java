// Stand-in for the ad SDK's scheduler binding (a type only).
package unnamed;

public interface SchedulerBinding extends Binding {
}
