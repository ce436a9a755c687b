// Stand-in for the ad SDK's debug tracker.
package unnamed;

public final class DebugTracker {
}
