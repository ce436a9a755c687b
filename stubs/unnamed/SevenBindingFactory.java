// Stand-in for the ad SDK's seven binding factory.
package unnamed;

public final class SevenBindingFactory extends BindingBase {
    public SevenBindingFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, int id) {
        super(a, b, c, d, e, f, g, id);
    }
}
