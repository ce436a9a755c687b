// Stand-in for the ad SDK's loader router.
package unnamed;

public final class LoaderRouter extends BindingBase {
    public LoaderRouter(Object a, Object b) {
        super(a, b);
    }
}
