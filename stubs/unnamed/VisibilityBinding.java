// Stand-in for the ad SDK's visibility binding (a type only).
package unnamed;

public interface VisibilityBinding extends Binding {
}
