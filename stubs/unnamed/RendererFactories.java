// Stand-in for the ad SDK's renderer providers.
package unnamed;

public final class RendererFactories {
    public static final StaticFactory renderer = new StaticFactory();
    public static final StaticFactory state = new StaticFactory();
}
