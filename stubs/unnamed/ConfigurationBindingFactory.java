// Stand-in for the ad SDK's configuration binding factory.
package unnamed;

public final class ConfigurationBindingFactory extends BindingBase {
    public ConfigurationBindingFactory(Object a, Object b, int id) {
        super(a, b, id);
    }
}
