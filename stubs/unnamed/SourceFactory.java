// Stand-in for the ad SDK's source factory.
package unnamed;

public final class SourceFactory extends BindingBase {
    public SourceFactory(Object a, Object b, Object c, Object d, Object e, Object f, int id) {
        super(a, b, c, d, e, f, id);
    }
}
