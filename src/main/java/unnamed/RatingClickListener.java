/*
 * A click handler for the rating dialog's buttons. It stores the rated flag and closes the
 * activity's dialog. For id 1 only, it then opens the app's store page through a market URL built
 * from the package name.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import wallpapers.backgrounds.lite.Activity_main_3;

// 0: already rated, 1: rate in the store; either stops the question for good.
public final class RatingClickListener implements View.OnClickListener {
    private final Activity_main_3 a;
    private final SharedPreferences settings;
    private final int id;

    public RatingClickListener(Activity_main_3 a, SharedPreferences settings, int id) {
        this.a = a;
        this.settings = settings;
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        settings.edit().putBoolean("SETT_RATE_ALREADY", true).commit();
        a.dialog.dismiss();
        try {
            if (id == 1)
                a.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + a.getPackageName())));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
