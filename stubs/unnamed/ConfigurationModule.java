// Stand-in for the ad SDK's configuration module.
package unnamed;

public final class ConfigurationModule {
}
