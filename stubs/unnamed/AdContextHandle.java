// Stand-in for the ad SDK's ad context handle.
package unnamed;

public final class AdContextHandle extends BindingBase {
    public AdContextHandle(Object a, Object b) {
        super(a, b);
    }
}
