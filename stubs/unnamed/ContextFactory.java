// Stand-in for the ad SDK's context factory.
package unnamed;

public final class ContextFactory extends BindingBase {
    public ContextFactory(Object a, int id) {
        super(a, id);
    }
}
