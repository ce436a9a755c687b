// Stand-in for the ad SDK's load controller binding.
package unnamed;

public final class LoadControllerBinding extends BindingBase {
    public LoadControllerBinding(Object a, Object b, Object c, Object d, Object e) {
        super(a, b, c, d, e);
    }
}
