// Stand-in for the ad SDK's instance provider (InstanceBinding by another name).
package unnamed;

public final class InstanceHolder extends InstanceBinding {
    InstanceHolder(Object instance) {
        super(instance);
    }

    public static InstanceHolder of(Object instance) {
        return new InstanceHolder(instance);
    }

    public static InstanceHolder ofNullable(Object instance) {
        return of(instance);
    }
}
