// Stand-in for the ad SDK's preferences factory (a type only).
package unnamed;

public interface PreferencesFactory {
}
