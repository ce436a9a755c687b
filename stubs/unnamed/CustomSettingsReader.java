// Stand-in for the ad SDK's custom settings reader.
package unnamed;

public final class CustomSettingsReader extends BindingBase {
    public CustomSettingsReader(Object a) {
        super(a);
    }
}
