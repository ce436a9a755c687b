// Stand-in for the ad SDK's source of a value.
package unnamed;

public interface AdValueSource {
    Object provideValue();
}
