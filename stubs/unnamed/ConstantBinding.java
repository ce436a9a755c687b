// Stand-in for the ad SDK's binding of a constant.
package unnamed;

public final class ConstantBinding implements Binding {
}
