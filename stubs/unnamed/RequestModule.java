// Stand-in for the ad SDK's request module.
package unnamed;

public final class RequestModule {
}
