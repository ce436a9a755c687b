// Stand-in for the ad SDK's state reporter.
package unnamed;

public final class StateReporter extends BindingBase {
    public StateReporter(Object a, Object b) {
        super(a, b);
    }
}
