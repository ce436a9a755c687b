// Stand-in for the ad SDK's request source.
package unnamed;

public final class RequestSource {
}
