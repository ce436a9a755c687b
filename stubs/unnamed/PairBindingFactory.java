// Stand-in for the ad SDK's pair binding factory.
package unnamed;

public final class PairBindingFactory extends BindingBase {
    public PairBindingFactory(Object a, Object b, int id) {
        super(a, b, id);
    }
}
