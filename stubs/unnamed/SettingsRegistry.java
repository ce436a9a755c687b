// Stand-in for the ad SDK's settings registry.
package unnamed;

public final class SettingsRegistry extends BindingBase {
    public SettingsRegistry(Object a, Object b) {
        super(a, b);
    }
}
