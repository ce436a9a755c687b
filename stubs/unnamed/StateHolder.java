// Stand-in for the ad SDK's state holder.
package unnamed;

public final class StateHolder extends BindingBase {
    public StateHolder(Object a) {
        super(a);
    }
}
