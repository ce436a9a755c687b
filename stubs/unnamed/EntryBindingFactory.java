// Stand-in for the ad SDK's entry binding factory.
package unnamed;

public final class EntryBindingFactory extends BindingBase {
    public EntryBindingFactory(Object a, int id) {
        super(a, id);
    }
}
