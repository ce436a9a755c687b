// Stand-in for the ad SDK's state input.
package unnamed;

public final class StateInput extends BindingBase {
    public StateInput(Object a) {
        super(a);
    }
}
