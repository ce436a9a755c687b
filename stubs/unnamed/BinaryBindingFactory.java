// Stand-in for the ad SDK's binary binding factory.
package unnamed;

public final class BinaryBindingFactory extends BindingBase {
    public BinaryBindingFactory(Object a, Object b, int id) {
        super(a, b, id);
    }
}
