// Stand-in for the ad SDK's adapter context.
package unnamed;

public final class AdapterContext extends BindingBase {
    public AdapterContext(Object a) {
        super(a);
    }
}
