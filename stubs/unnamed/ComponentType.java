// Stand-in for the ad SDK's keys of the interstitial source map.
package unnamed;

public enum ComponentType {
    SIGNALS, RENDERER
}
