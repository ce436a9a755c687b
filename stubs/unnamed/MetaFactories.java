// Stand-in for the ad SDK's metadata providers.
package unnamed;

public final class MetaFactories {
    public static final StaticFactory meta = new StaticFactory();
    public static final StaticFactory testMode = new StaticFactory();
}
