// Stand-in for the ad SDK's banner session component: keeps what it was made from.
package unnamed;

public final class RendererSession {
    public final ClientComponent owner;
    public final RendererComponent component;
    public final AdRequestInfo requestInfo;
    public final AdContainer adContainer;

    public RendererSession(ClientComponent owner, RendererComponent component, AdRequestInfo requestInfo, AdContainer adContainer) {
        this.owner = owner;
        this.component = component;
        this.requestInfo = requestInfo;
        this.adContainer = adContainer;
    }
}
