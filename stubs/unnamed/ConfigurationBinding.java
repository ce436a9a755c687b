// Stand-in for the ad SDK's configuration binding.
package unnamed;

public final class ConfigurationBinding extends BindingBase {
    public ConfigurationBinding(Object a) {
        super(a);
    }
}
