/*
 * A Runnable that acts on the activity according to the id fixed at construction. Id 1 clicks the
 * show-likes button. Any other id starts a picture load for the current list mode and scrolls to
 * the position kept in preferences when there is one.
 */
package unnamed;

import wallpapers.backgrounds.lite.Activity_main_3;

// 0: the first load, at the saved position; 1: the like marks.
public final class DelayedRefresh implements Runnable {
    private final Activity_main_3 a;
    private final int id;

    public DelayedRefresh(Activity_main_3 a, int id) {
        this.a = a;
        this.id = id;
    }

    @Override
    public void run() {
        // Only id 1 takes this path, so every other id falls through to the load below, not just
        // 0.
        if (id == 1) {
            a.btnShowLikes.performClick();
            return;
        }
        // A stored 0, or no stored value at all, means no position was kept.
        int positionId = a.getSharedPreferences("WALLPAPERS_SETTINGS", 0).getInt("SETT_POSITION_ID", 0);
        // Doubling the list mode gives an even type, which LoadCompleteListener treats as a fresh
        // list that replaces the pictures; e.g. listMode 3 gives type 6, sent as mode=3. A saved
        // id of 0 becomes null, so no scroll target is passed.
        a.initiateLoadingPictures(AppSettings.listMode * 2, positionId > 0 ? positionId : null, null, null, null);
    }
}
