// Stand-in for the ad SDK's adapter factory.
package unnamed;

public final class AdapterFactory extends BindingBase {
    public AdapterFactory(Object a, int id) {
        super(a, id);
    }
}
