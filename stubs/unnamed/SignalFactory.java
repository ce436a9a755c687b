// Stand-in for the ad SDK's signal factory.
package unnamed;

public final class SignalFactory extends BindingBase {
    public SignalFactory(Object a, Object b, Object c, Object d, Object e, int id) {
        super(a, b, c, d, e, id);
    }
}
