// Stand-in for the ad SDK's processor set.
package unnamed;

public final class ProcessorSet extends BindingBase {
    public ProcessorSet(Object a) {
        super(a);
    }
}
