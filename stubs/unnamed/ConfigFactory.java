// Stand-in for the ad SDK's config factory.
package unnamed;

public final class ConfigFactory extends BindingBase {
    public ConfigFactory(Object a, int id) {
        super(a, id);
    }
}
