/*
 * Runnable that scrolls the activity's scrollArea to the given picture's thumb through
 * ViewHelper.scrollTo; a null or absent id leaves the scroll unchanged.
 */
package unnamed;

import wallpapers.backgrounds.lite.Activity_main_3;

public final class DelayedScroll implements Runnable {
    private final Activity_main_3 a;
    private final Integer pictureId;

    public DelayedScroll(Activity_main_3 a, Integer pictureId) {
        this.a = a;
        this.pictureId = pictureId;
    }

    @Override
    public void run() {
        ViewHelper.scrollTo(a.scrollArea, pictureId);
    }
}
