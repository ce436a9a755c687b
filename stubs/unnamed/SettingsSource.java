// Stand-in for the ad SDK's settings source.
package unnamed;

public final class SettingsSource {
}
