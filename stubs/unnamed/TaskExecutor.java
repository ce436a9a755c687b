// Stand-in for the ad SDK's task executor.
package unnamed;

public final class TaskExecutor {
}
