// Stand-in for the ad SDK's binding that needs no inputs.
package unnamed;

public final class StaticBinding implements Binding {
}
