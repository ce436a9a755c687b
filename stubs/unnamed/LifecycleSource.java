// Stand-in for the ad SDK's lifecycle source.
package unnamed;

public final class LifecycleSource {
}
