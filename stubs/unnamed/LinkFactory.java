// Stand-in for the ad SDK's link factory.
package unnamed;

public final class LinkFactory extends BindingBase {
    public LinkFactory(Object a, Object b, int id) {
        super(a, b, id);
    }
}
