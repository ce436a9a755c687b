package unnamed;

import android.view.View;

import wallpapers.backgrounds.lite.Activity_main_3;

// A tap on a thumb opens the full-size view at that picture, or closes it.
public final class ThumbTapListener implements View.OnClickListener {
    private final Activity_main_3 a;
    private final PictureItem item;

    public ThumbTapListener(Activity_main_3 a, PictureItem item, ThumbView thumb, int thumbWidth, int thumbHeight) {
        this.a = a;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The id is stored first, because cases 0 and 3 of MenuClickListener refill around it. In
        // full-size view a tap closes that view, otherwise it opens it.
        a.getSharedPreferences("WALLPAPERS_SETTINGS", 0).edit().putInt("SETT_LINK_ID_LAST", item.id).commit();
        if (AppSettings.fullSizeMode)
            a.btnCloseFullSize.performClick();
        else
            a.btnOpenFullSize.performClick();
    }
}
