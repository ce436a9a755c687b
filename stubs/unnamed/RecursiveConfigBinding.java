// Stand-in for the ad SDK's recursive config binding.
package unnamed;

public final class RecursiveConfigBinding extends BindingBase {
    public RecursiveConfigBinding(Object a) {
        super(a);
    }
}
