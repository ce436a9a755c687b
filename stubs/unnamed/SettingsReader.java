// Stand-in for the ad SDK's settings reader.
package unnamed;

public final class SettingsReader extends BindingBase {
    public SettingsReader(Object a) {
        super(a);
    }
}
