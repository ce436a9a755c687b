// Stand-in for the ad SDK's content factory.
package unnamed;

public final class ContentFactory extends BindingBase {
    public ContentFactory(Object a) {
        super(a);
    }
}
