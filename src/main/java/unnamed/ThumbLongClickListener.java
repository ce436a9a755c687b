package unnamed;

import android.view.View;

import wallpapers.backgrounds.lite.Activity_main_3;

// A long press on a thumb opens the menu for it.
public final class ThumbLongClickListener implements View.OnLongClickListener {
    private final Activity_main_3 a;
    private final ThumbView thumb;

    public ThumbLongClickListener(Activity_main_3 a, ThumbView thumb) {
        this.a = a;
        this.thumb = thumb;
    }

    @Override
    public boolean onLongClick(View v) {
        a.popupMenu.thumb = thumb;
        a.popupMenu.showAsDropDown(thumb);
        return true;
    }
}
