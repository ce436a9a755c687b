// Stand-in for the ad SDK's module binding factory.
package unnamed;

public final class ModuleBindingFactory extends BindingBase {
    public ModuleBindingFactory(Object a, Object b, int id) {
        super(a, b, id);
    }
}
