// Stand-in for the ad SDK's state observer.
package unnamed;

public final class StateObserver extends BindingBase {
    public StateObserver(Object a, Object b) {
        super(a, b);
    }
}
