/*
 * A click handler that ends a failed picture load. It clears the activity's loading flag, hides
 * the progress display and shows a long toast saying the server can't be reached.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import app2.boas.R;
import wallpapers.backgrounds.lite.Activity_main_3;

// Gives up loading when the server can't be reached.
public final class LoadFailedListener implements View.OnClickListener {
    private final Activity_main_3 a;

    public LoadFailedListener(Activity_main_3 a, int type, Integer timerCount, int id) {
        this.a = a;
    }

    @Override
    public void onClick(View v) {
        a.loading = false;
        a.hideProgress();
        Toast.makeText(a, R.string.server_unreachable, Toast.LENGTH_LONG).show();
    }
}
