// Stand-in for the ad SDK's tracker input.
package unnamed;

public final class TrackerInput extends BindingBase {
    public TrackerInput(Object a, Object b) {
        super(a, b);
    }
}
