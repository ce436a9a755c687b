/*
 * Handles a tap on a row of the picture menu for the thumb the popup was opened on. The first
 * three rows click the like, download or share button with the thumb as its tag, so that button's
 * handler can find the picture. Later rows show an info dialog with the picture's id, file name
 * and like count. The popup closes in every case.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import app2.boas.R;
import wallpapers.backgrounds.lite.Activity_main_3;

// The menu: 0 like, 1 download, 2 share, 3 info.
public final class MenuItemClickListener implements AdapterView.OnItemClickListener {
    private final Activity_main_3 a;

    public MenuItemClickListener(Activity_main_3 a) {
        this.a = a;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ThumbView thumb = a.popupMenu.thumb;
        Button[] actions = new Button[] { a.btnLike, a.btnDownload, a.btnShare };
        if (position < actions.length) {
            actions[position].setTag(thumb);
            actions[position].performClick();
        } else {
            PictureItem li = ListUtils.findById(thumb.getPictureId(), AppSettings.pictures);
            if (li != null)
                DialogHolder.dialog = new AlertDialog.Builder(a).setTitle(R.string.info)
                        .setMessage(a.getString(R.string.picture_info, li.id, li.fileName, li.likeCount)).show();
        }
        a.popupMenu.dismiss();
    }
}
