// Stand-in for the ad SDK's preference set factory.
package unnamed;

public final class PreferenceSetFactory extends BindingBase {
    public PreferenceSetFactory(Object a, int id) {
        super(a, id);
    }
}
