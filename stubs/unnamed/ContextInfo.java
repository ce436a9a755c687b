// Stand-in for the ad SDK's context info.
package unnamed;

public final class ContextInfo extends BindingBase {
    public ContextInfo(Object a) {
        super(a);
    }
}
