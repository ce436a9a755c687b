// Stand-in for the ad SDK's consumer of an object.
package unnamed;

public interface AdObjectConsumer {
    void accept(Object o);
}
