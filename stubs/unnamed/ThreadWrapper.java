// Stand-in for the ad SDK's thread wrapper.
package unnamed;

public final class ThreadWrapper extends BindingBase {
    public ThreadWrapper(Object a) {
        super(a);
    }
}
