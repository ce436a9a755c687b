/*
 * Key listener for the exit dialog: on Back, while the activity's exitFlag is TRUE, it dismisses
 * the dialog and finishes the activity.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import wallpapers.backgrounds.lite.Activity_main_3;

// Back in the exit dialog closes the app.
public final class ExitKeyListener implements DialogInterface.OnKeyListener {
    private final Activity_main_3 a;

    public ExitKeyListener(Activity_main_3 a) {
        this.a = a;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Boolean.TRUE.equals treats a null exitFlag as false, and returning false lets the dialog
        // handle every other key itself.
        if (keyCode != KeyEvent.KEYCODE_BACK || !Boolean.TRUE.equals(a.exitFlag))
            return false;
        dialog.dismiss();
        a.finish();
        return true;
    }
}
