// Stand-in for the ad SDK's adapter wrapper.
package unnamed;

public final class AdapterWrapper {
}
