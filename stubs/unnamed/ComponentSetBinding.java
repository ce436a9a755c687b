// Stand-in for the ad SDK's component set binding.
package unnamed;

public final class ComponentSetBinding extends BindingBase {
    public ComponentSetBinding(Object a, Object b, Object c, Object d) {
        super(a, b, c, d);
    }
}
