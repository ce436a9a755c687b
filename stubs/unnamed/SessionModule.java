// Stand-in for the ad SDK's session module.
package unnamed;

public final class SessionModule {
}
