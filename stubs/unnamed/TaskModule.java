// Stand-in for the ad SDK's task module.
package unnamed;

public final class TaskModule {
}
