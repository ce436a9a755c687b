// Stand-in for the ad SDK's ad loader config (a type only).
package unnamed;

public interface AdLoaderConfig {
}
