// Stand-in for the ad SDK's options module.
package unnamed;

public final class OptionsModule {
}
