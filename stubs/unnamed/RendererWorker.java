// Stand-in for the ad SDK's renderer worker.
package unnamed;

public final class RendererWorker extends BindingBase {
    public RendererWorker(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j) {
        super(a, b, c, d, e, f, g, h, i, j);
    }
}
