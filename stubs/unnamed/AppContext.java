// Stand-in for the ad SDK's app context.
package unnamed;

public final class AppContext {
}
