// Stand-in for the ad SDK's selector request.
package unnamed;

public final class SelectorRequest extends BindingBase {
    public SelectorRequest(Object a, Object b) {
        super(a, b);
    }
}
