// Stand-in for the ad SDK's core providers.
package unnamed;

public final class CoreFactories {
    public static final StaticFactory list = new StaticFactory();
    public static final StaticFactory layout = new StaticFactory();
}
