// Stand-in for the ad SDK's executor bindings.
package unnamed;

public final class ExecutorBindings {
    public static final StaticBinding DEFAULT = new StaticBinding();
}
