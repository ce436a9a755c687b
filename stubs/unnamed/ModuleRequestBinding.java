// Stand-in for the ad SDK's module request binding.
package unnamed;

public final class ModuleRequestBinding extends BindingBase {
    public ModuleRequestBinding(Object a) {
        super(a);
    }
}
