// Stand-in for the ad SDK's SDK holder.
package unnamed;

public final class SdkHolder extends BindingBase {
    public SdkHolder(Object a) {
        super(a);
    }
}
