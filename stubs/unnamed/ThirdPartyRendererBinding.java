// Stand-in for the ad SDK's third party renderer binding.
package unnamed;

public final class ThirdPartyRendererBinding extends BindingBase {
    public ThirdPartyRendererBinding(Object a, Object b, Object c, Object d) {
        super(a, b, c, d);
    }
}
