// Stand-in for the ad SDK's shared providers.
package unnamed;

public final class SharedFactories {
    public static final StaticFactory background = new StaticFactory();
    public static final StaticFactory queue = new StaticFactory();
}
