// Stand-in for the ad SDK's request wrapper.
package unnamed;

public final class RequestWrapper extends BindingBase {
    public RequestWrapper(Object a) {
        super(a);
    }
}
