// Stand-in for the ad SDK's base of the banner component.
package unnamed;

public abstract class RendererComponentBase {
    public abstract RendererSession createSession(AdRequestInfo requestInfo, AdContainer adContainer);
}
