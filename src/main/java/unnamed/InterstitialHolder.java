/*
 * Mutable box shared by the ad callbacks: the current interstitial, or null, and the context used
 * to load the next one.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialHolder {
    public InterstitialAd interstitialAd;
    public Context context;
}
