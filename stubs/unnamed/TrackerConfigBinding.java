// Stand-in for the ad SDK's tracker config binding.
package unnamed;

public final class TrackerConfigBinding extends BindingBase {
    public TrackerConfigBinding(Object a) {
        super(a);
    }
}
