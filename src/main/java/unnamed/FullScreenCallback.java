/*
 * Reacts to the interstitial closing or failing to show by dropping the spent ad and starting a
 * new load; AdLoadCallback writes the result back into the same holder.
 */
package unnamed;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

// Once the interstitial is closed, or could not show, the next one loads.
public final class FullScreenCallback extends FullScreenContentCallback {
    private final InterstitialHolder holder;

    public FullScreenCallback(InterstitialHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        loadNext();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        loadNext();
    }

    private void loadNext() {
        // Cleared first, so the holder shows no ad ready while the next one loads.
        holder.interstitialAd = null;
        // Needs holder.context set; index 0 is the interstitial unit id.
        InterstitialAd.load(holder.context, AppSettings.adUnitIds[0], new AdRequest.Builder().build(), new AdLoadCallback(holder));
    }
}
