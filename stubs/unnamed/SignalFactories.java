// Stand-in for the ad SDK's signal providers.
package unnamed;

public final class SignalFactories {
    public static final StaticFactory signals = new StaticFactory();
    public static final StaticFactory signalSet = new StaticFactory();
    public static final StaticFactory queue = new StaticFactory();
}
