// Stand-in for the ad SDK's tracker bindings.
package unnamed;

public final class TrackerBindings {
    public static final StaticBinding TRACKER = new StaticBinding();
}
