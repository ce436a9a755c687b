// Stand-in for the ad SDK's app context holder.
package unnamed;

public final class AppContextHolder extends BindingBase {
    public AppContextHolder(Object a) {
        super(a);
    }
}
