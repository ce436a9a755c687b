// Stand-in for the ad SDK's consent factory.
package unnamed;

public final class ConsentFactory extends BindingBase {
    public ConsentFactory(Object a) {
        super(a);
    }
}
