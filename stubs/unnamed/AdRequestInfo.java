// Stand-in for the ad SDK's ad request info.
package unnamed;

public final class AdRequestInfo {
}
