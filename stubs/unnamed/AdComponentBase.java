// Stand-in for the ad SDK's base of the interstitial component.
package unnamed;

public abstract class AdComponentBase {
    public abstract AdSessionComponent createSession(AdRequestInfo requestInfo, SessionModule sessionModule);
}
