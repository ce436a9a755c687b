// Stand-in for the ad SDK's format bindings.
package unnamed;

public final class FormatBindings {
    public static final StaticBinding FORMAT_LISTENER = new StaticBinding();
    public static final ConstantBinding NETWORK_CONFIG = new ConstantBinding();
}
