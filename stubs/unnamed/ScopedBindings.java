// Stand-in for the ad SDK's scoped (made-once) binding; it only wraps the binding it is given.
package unnamed;

public final class ScopedBindings extends BindingBase {
    ScopedBindings(Object binding) {
        super(binding);
    }

    public static ScopedBindings scoped(Object binding) {
        return new ScopedBindings(binding);
    }
}
