// Stand-in for the ad SDK's triple factory.
package unnamed;

public final class TripleFactory extends BindingBase {
    public TripleFactory(Object a, Object b, Object c, int id) {
        super(a, b, c, id);
    }
}
