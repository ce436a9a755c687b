// Stand-in for the ad SDK's state descriptor.
package unnamed;

public final class StateDescriptor extends BindingBase {
    public StateDescriptor(Object a, Object b) {
        super(a, b);
    }
}
