// Stand-in for the ad SDK's cookie loader.
package unnamed;

public final class CookieLoader extends BindingBase {
    public CookieLoader(Object a, Object b) {
        super(a, b);
    }
}
