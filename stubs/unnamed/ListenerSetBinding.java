// Stand-in for the ad SDK's listener set binding.
package unnamed;

public final class ListenerSetBinding extends BindingBase {
    public ListenerSetBinding(Object a) {
        super(a);
    }
}
