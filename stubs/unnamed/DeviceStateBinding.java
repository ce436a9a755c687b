// Stand-in for the ad SDK's device state binding.
package unnamed;

public final class DeviceStateBinding extends BindingBase {
    public DeviceStateBinding(Object a, Object b) {
        super(a, b);
    }
}
