// Stand-in for the ad SDK's view providers.
package unnamed;

public final class ViewFactories {
    public static final StaticFactory tags = new StaticFactory();
    public static final StaticFactory layout = new StaticFactory();
}
