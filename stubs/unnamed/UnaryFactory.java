// Stand-in for the ad SDK's unary factory.
package unnamed;

public final class UnaryFactory extends BindingBase {
    public UnaryFactory(Object a, int id) {
        super(a, id);
    }
}
