// Stand-in for the ad SDK's viewport resolver.
package unnamed;

public final class ViewportResolver extends BindingBase {
    public ViewportResolver(Object a, Object b, Object c, Object d, Object e) {
        super(a, b, c, d, e);
    }
}
