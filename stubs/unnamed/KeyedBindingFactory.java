// Stand-in for the ad SDK's keyed binding factory.
package unnamed;

public final class KeyedBindingFactory extends BindingBase {
    public KeyedBindingFactory(Object a, int id) {
        super(a, id);
    }
}
