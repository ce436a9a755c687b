// Stand-in for the ad SDK's module set factory.
package unnamed;

public final class ModuleSetFactory extends BindingBase {
    public ModuleSetFactory(Object a, int id) {
        super(a, id);
    }
}
