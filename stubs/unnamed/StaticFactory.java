// Stand-in for the ad SDK's provider that needs no inputs.
package unnamed;

public final class StaticFactory implements ValueProvider {
}
