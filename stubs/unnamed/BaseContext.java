// Stand-in for the ad SDK's base context.
package unnamed;

public final class BaseContext extends BindingBase {
    public BaseContext(Object a, Object b, Object c, Object d) {
        super(a, b, c, d);
    }
}
