// Stand-in for the ad SDK's click reader.
package unnamed;

public final class ClickReader extends BindingBase {
    public ClickReader(Object a) {
        super(a);
    }
}
