// Stand-in for the ad SDK's ad request handler binding.
package unnamed;

public final class AdRequestHandlerBinding extends BindingBase {
    public AdRequestHandlerBinding(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j, Object k, Object l, Object m) {
        super(a, b, c, d, e, f, g, h, i, j, k, l, m);
    }
}
