// Stand-in for the ad SDK's request source binding.
package unnamed;

public final class RequestSourceBinding extends BindingBase {
    public RequestSourceBinding(Object a, Object b, Object c, Object d) {
        super(a, b, c, d);
    }
}
