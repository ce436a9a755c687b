// Stand-in for the ad SDK's clock bindings.
package unnamed;

public final class ClockBindings {
    public static final StaticBinding TIMER_FACTORY = new StaticBinding();
    public static final ConstantBinding NETWORK_CLOCK = new ConstantBinding();
}
