// Stand-in for the ad SDK's measurement bindings.
package unnamed;

public final class MeasurementBindings {
    public static final StaticBinding PRIMARY_LISTENER = new StaticBinding();
    public static final StaticBinding EVENTS = new StaticBinding();
    public static final StaticBinding STATUS = new StaticBinding();
}
