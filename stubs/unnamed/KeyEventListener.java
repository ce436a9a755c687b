// Stand-in for the ad SDK's key event listener.
package unnamed;

public final class KeyEventListener {
}
