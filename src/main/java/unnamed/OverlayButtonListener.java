/*
 * Click listener for the help overlay's back button: it detaches the overlay from the panel and
 * tags the button with 1.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import wallpapers.backgrounds.lite.Activity_main_3;

// The help overlay's back button: removes the overlay and marks the button done.
public final class OverlayButtonListener implements View.OnClickListener {
    private final RelativeLayout overlay;
    private final Button backButton;
    private final RelativeLayout panel;

    public OverlayButtonListener(DialogHolder holder, RelativeLayout overlay, LinearLayout buttonRow, Button backButton, RelativeLayout panel,
            Activity_main_3 a) {
        this.overlay = overlay;
        this.backButton = backButton;
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        // removeView does nothing for a view that is no longer a child, so a second click only
        // sets the tag again.
        panel.removeView(overlay);
        // OverlayClickListener also reaches this code, because it clicks this button.
        backButton.setTag(1);
    }
}
