// Stand-in for the ad SDK's cookie reader.
package unnamed;

public final class CookieReader extends BindingBase {
    public CookieReader(Object a) {
        super(a);
    }
}
