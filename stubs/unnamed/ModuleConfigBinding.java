// Stand-in for the ad SDK's module config binding.
package unnamed;

public final class ModuleConfigBinding extends BindingBase {
    public ModuleConfigBinding(Object a) {
        super(a);
    }
}
