/*
 * Receives the result of an interstitial load and writes it into the InterstitialHolder it was
 * given; FullScreenCallback creates one of these for each reload.
 */
package unnamed;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

// Keeps the loaded interstitial.
public final class AdLoadCallback extends InterstitialAdLoadCallback {
    private final InterstitialHolder holder;

    public AdLoadCallback(InterstitialHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        holder.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // On failure the holder is left null, so it reads as having no ad ready.
        holder.interstitialAd = null;
    }
}
