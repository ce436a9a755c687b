// Stand-in for the ad SDK's reporter adapter.
package unnamed;

public final class ReporterAdapter extends BindingBase {
    public ReporterAdapter(Object a) {
        super(a);
    }
}
