// Stand-in for the ad SDK's collector set.
package unnamed;

public final class CollectorSet extends BindingBase {
    public CollectorSet(Object a) {
        super(a);
    }
}
