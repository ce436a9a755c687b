// Stand-in for the ad SDK's triple binding factory.
package unnamed;

public final class TripleBindingFactory extends BindingBase {
    public TripleBindingFactory(Object a, Object b, Object c, int id) {
        super(a, b, c, id);
    }
}
