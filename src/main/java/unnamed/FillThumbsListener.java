/*
 * A click handler that refills the thumbnail strip through the activity and then hides the
 * progress display. The scroll target, direction and keep-position flag are fixed at construction.
 */
package unnamed;

import android.view.View;

import wallpapers.backgrounds.lite.Activity_main_3;

// Fills the strip again after the progress was shown.
public final class FillThumbsListener implements View.OnClickListener {
    private final Activity_main_3 a;
    private final Integer scrollToId;
    private final boolean forward;
    private final boolean keepPosition;

    public FillThumbsListener(Activity_main_3 a, Integer scrollToId, boolean forward, boolean keepPosition) {
        this.a = a;
        this.scrollToId = scrollToId;
        this.forward = forward;
        this.keepPosition = keepPosition;
    }

    @Override
    public void onClick(View v) {
        // The first argument is always false here; the other three are passed on unchanged.
        a.fillThumbs(false, scrollToId, forward, keepPosition);
        // Progress is hidden only after the refill call has returned.
        a.hideProgress();
    }
}
