// Stand-in for the ad SDK's mediation providers.
package unnamed;

public final class MediationFactories {
    public static final StaticFactory fallback = new StaticFactory();
    public static final StaticFactory mediation = new StaticFactory();
}
