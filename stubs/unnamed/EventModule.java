// Stand-in for the ad SDK's event module.
package unnamed;

public final class EventModule {
}
