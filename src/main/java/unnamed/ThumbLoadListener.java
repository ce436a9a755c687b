/*
 * A click handler that shows a freshly loaded list. It clears the loading flag, refills the strip
 * forward and hides progress. For even types it first releases every thumb and resets the first
 * and last shown ids to 0.
 */
package unnamed;

import android.view.View;

import java.util.List;

import wallpapers.backgrounds.lite.Activity_main_3;

// Shows a loaded list in the strip.
public final class ThumbLoadListener implements View.OnClickListener {
    private final Activity_main_3 a;
    private final int type;
    private final Integer scrollToId;

    public ThumbLoadListener(Activity_main_3 a, int type, Integer scrollToId, Integer itemsCount, Integer timerCount, List picturesArrayList, int id) {
        this.a = a;
        this.type = type;
        this.scrollToId = scrollToId;
    }

    @Override
    public void onClick(View v) {
        a.loading = false;
        if (type % 2 == 0) {
            ViewHelper.releaseThumbs(a.rowContainer);
            a.firstShownId = 0;
            a.lastShownId = 0;
        }
        // The position is kept only when a scroll target was given.
        a.fillThumbs(false, scrollToId, true, scrollToId != null);
        a.hideProgress();
    }
}
