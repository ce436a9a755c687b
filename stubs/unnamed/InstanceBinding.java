// Stand-in for the ad SDK's binding to a given instance.
package unnamed;

public class InstanceBinding extends BindingBase {
    InstanceBinding(Object instance) {
        super(instance);
    }

    public static InstanceBinding of(Object instance) {
        return new InstanceBinding(instance);
    }

    public static InstanceBinding create(Object instance) {
        return of(instance);
    }
}
