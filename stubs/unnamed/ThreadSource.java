// Stand-in for the ad SDK's thread source.
package unnamed;

public final class ThreadSource {
}
