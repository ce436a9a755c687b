// Stand-in for the ad SDK's first party renderer.
package unnamed;

public final class FirstPartyRenderer extends BindingBase {
    public FirstPartyRenderer(Object a, Object b, Object c, Object d, Object e, Object f) {
        super(a, b, c, d, e, f);
    }
}
