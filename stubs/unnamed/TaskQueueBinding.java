// Stand-in for the ad SDK's task queue binding.
package unnamed;

public final class TaskQueueBinding extends BindingBase {
    public TaskQueueBinding(Object a) {
        super(a);
    }
}
