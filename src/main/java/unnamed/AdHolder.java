/*
 * Creates a banner view with a fixed size and the banner unit id from AppSettings, and starts
 * loading it when the holder is built.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

// The banner.
public final class AdHolder {
    public final AdView adView;

    public AdHolder(Context context) {
        adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(AppSettings.adUnitIds[1]);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public int getAdHeight(Context context) {
        // The height comes from the BANNER size constant rather than from the view, so it is known
        // before the ad loads and matches the size set above.
        return AdSize.BANNER.getHeightInPixels(context);
    }
}
