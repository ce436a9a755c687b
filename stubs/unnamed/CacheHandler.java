// Stand-in for the ad SDK's cache handler.
package unnamed;

public final class CacheHandler extends BindingBase {
    public CacheHandler(Object a) {
        super(a);
    }
}
