// Stand-in for the ad SDK's flag set, holding the signal flag.
package unnamed;

public final class FlagSetImpl {
    public static final FlagRegistry.Flag FLAG = new FlagRegistry.Flag(Boolean.TRUE);
}
