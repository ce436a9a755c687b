// Stand-in for the ad SDK's queue source.
package unnamed;

public final class QueueSource {
}
