// Stand-in base for the ad SDK's bindings: keeps the inputs it was made from (a factory's case id last).
package unnamed;

public class BindingBase implements ValueProvider {
    public final Object[] inputs;

    public BindingBase(Object... inputs) {
        this.inputs = inputs;
    }
}
