// Stand-in for the ad SDK's binding factory.
package unnamed;

public final class BindingFactory extends BindingBase {
    public BindingFactory(Object a, Object b, int id) {
        super(a, b, id);
    }
}
