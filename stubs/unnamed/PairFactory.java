// Stand-in for the ad SDK's pair factory.
package unnamed;

public final class PairFactory extends BindingBase {
    public PairFactory(Object a, Object b, int id) {
        super(a, b, id);
    }
}
