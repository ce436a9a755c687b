// Stand-in for the ad SDK's single binding factory.
package unnamed;

public final class SingleBindingFactory extends BindingBase {
    public SingleBindingFactory(Object a, int id) {
        super(a, id);
    }
}
