// Stand-in for the ad SDK's request factory binding.
package unnamed;

public final class RequestFactoryBinding extends BindingBase {
    public RequestFactoryBinding(Object a, Object b, int id) {
        super(a, b, id);
    }
}
