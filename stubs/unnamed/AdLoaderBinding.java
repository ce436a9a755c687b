// Stand-in for the ad SDK's ad loader binding.
package unnamed;

public final class AdLoaderBinding extends BindingBase {
    public AdLoaderBinding(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j) {
        super(a, b, c, d, e, f, g, h, i, j);
    }
}
