// Stand-in for the ad SDK's renderer bindings.
package unnamed;

public final class RendererBindings {
    public static final StaticBinding RENDERER_SOURCE = new StaticBinding();
    public static final StaticBinding LOADER = new StaticBinding();
    public static final ConstantBinding FORMAT = new ConstantBinding();
}
