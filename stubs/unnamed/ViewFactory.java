// Stand-in for the ad SDK's view factory.
package unnamed;

public final class ViewFactory extends BindingBase {
    public ViewFactory(Object a, int id) {
        super(a, id);
    }
}
