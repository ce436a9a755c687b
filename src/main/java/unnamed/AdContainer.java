/*
 * Creates a banner AdHolder for the activity and adds its view to the given layout at full width
 * and one banner's height.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

// Puts the banner into its row.
public final class AdContainer {
    public final AdHolder adHolder;

    public AdContainer(Activity activity, LinearLayout layout) {
        adHolder = new AdHolder(activity);
        layout.addView(adHolder.adView, ViewGroup.LayoutParams.MATCH_PARENT, adHolder.getAdHeight(activity));
    }
}
