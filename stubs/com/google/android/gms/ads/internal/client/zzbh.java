// Stand-in for the Google Mobile Ads SDK's internal listener interface zzbh.
package com.google.android.gms.ads.internal.client;

public interface zzbh {
    void zzd();
}
