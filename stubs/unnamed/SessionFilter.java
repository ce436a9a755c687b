// Stand-in for the ad SDK's session filter.
package unnamed;

public final class SessionFilter extends BindingBase {
    public SessionFilter(Object a, Object b, Object c, Object d) {
        super(a, b, c, d);
    }
}
