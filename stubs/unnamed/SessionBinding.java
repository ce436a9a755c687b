// Stand-in for the ad SDK's session binding.
package unnamed;

public final class SessionBinding extends BindingBase {
    public SessionBinding(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {
        super(a, b, c, d, e, f, g);
    }
}
