// Stand-in for the ad SDK's ping factory.
package unnamed;

public final class PingFactory extends BindingBase {
    public PingFactory(Object a, int id) {
        super(a, id);
    }
}
