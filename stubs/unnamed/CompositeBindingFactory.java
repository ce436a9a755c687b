// Stand-in for the ad SDK's composite binding factory.
package unnamed;

public final class CompositeBindingFactory extends BindingBase {
    public CompositeBindingFactory(Object a, Object b, Object c, int id) {
        super(a, b, c, id);
    }
}
