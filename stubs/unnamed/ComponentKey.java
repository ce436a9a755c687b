// Stand-in for the ad SDK's keys of the banner selector map.
package unnamed;

public enum ComponentKey {
    SIGNALS, RENDERER
}
