// Stand-in for the ad SDK's interstitial session component: keeps what it was made from.
package unnamed;

public final class AdSessionComponent {
    public final AppComponent appComponent;
    public final AdComponentRegistry component;
    public final AdRequestInfo requestInfo;
    public final SessionModule sessionModule;

    public AdSessionComponent(AppComponent appComponent, AdComponentRegistry component, AdRequestInfo requestInfo, SessionModule sessionModule) {
        this.appComponent = appComponent;
        this.component = component;
        this.requestInfo = requestInfo;
        this.sessionModule = sessionModule;
    }
}
