// Stand-in for the ad SDK's loader binding.
package unnamed;

public final class LoaderBinding extends BindingBase {
    public LoaderBinding(Object a, Object b) {
        super(a, b);
    }
}
