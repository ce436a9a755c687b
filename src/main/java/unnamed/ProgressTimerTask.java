/*
 * Timer task that switches to the UI thread. Once the activity's loading flag is false, it
 * dismisses any showing progress dialog and cancels itself so the timer stops running it.
 */
package unnamed;

import java.util.TimerTask;

import wallpapers.backgrounds.lite.Activity_main_3;

// Closes the progress once the activity is not loading.
public final class ProgressTimerTask extends TimerTask {
    private final Activity_main_3 a;

    public ProgressTimerTask(Activity_main_3 a) {
        this.a = a;
    }

    @Override
    public void run() {
        a.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // While loading is still true it returns and tries again on the timer's next run,
                // if the task repeats.
                if (a.loading)
                    return;
                LoadingDialog progress = a.pictureLoader.progressDialog;
                if (progress != null && progress.isShowing())
                    progress.dismiss();
                // This is the TimerTask's cancel, because the inner Runnable has none.
                cancel();
            }
        });
    }
}
