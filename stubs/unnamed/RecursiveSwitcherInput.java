// Stand-in for the ad SDK's recursive switcher input.
package unnamed;

public final class RecursiveSwitcherInput extends BindingBase {
    public RecursiveSwitcherInput(Object a) {
        super(a);
    }
}
