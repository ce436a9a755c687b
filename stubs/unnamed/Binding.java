// Stand-in for the ad SDK's binding (a node of its component graph); nothing calls one.
package unnamed;

public interface Binding {
}
