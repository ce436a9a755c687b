// Stand-in for the ad SDK's device monitor binding.
package unnamed;

public final class DeviceMonitorBinding extends BindingBase {
    public DeviceMonitorBinding(Object a, Object b) {
        super(a, b);
    }
}
