// Stand-in for the ad SDK's renderer module.
package unnamed;

public final class RendererModule {
}
