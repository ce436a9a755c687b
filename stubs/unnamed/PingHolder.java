// Stand-in for the ad SDK's ping holder.
package unnamed;

public final class PingHolder extends BindingBase {
    public PingHolder(Object a) {
        super(a);
    }
}
