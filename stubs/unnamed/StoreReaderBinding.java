// Stand-in for the ad SDK's store reader binding.
package unnamed;

public final class StoreReaderBinding extends BindingBase {
    public StoreReaderBinding(Object a) {
        super(a);
    }
}
