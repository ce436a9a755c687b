// Stand-in for the ad SDK's chain factory.
package unnamed;

public final class ChainFactory extends BindingBase {
    public ChainFactory(Object a, Object b, Object c, int id) {
        super(a, b, c, id);
    }
}
