// Stand-in for the ad SDK's token holder.
package unnamed;

public final class TokenHolder extends BindingBase {
    public TokenHolder(Object a) {
        super(a);
    }
}
