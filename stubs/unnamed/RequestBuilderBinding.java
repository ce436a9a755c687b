// Stand-in for the ad SDK's request builder binding.
package unnamed;

public final class RequestBuilderBinding extends BindingBase {
    public RequestBuilderBinding(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {
        super(a, b, c, d, e, f, g);
    }
}
