// Stand-in for the ad SDK's gesture setting.
package unnamed;

public final class GestureSetting {
}
