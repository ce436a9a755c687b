/*
 * Handles clicks for many of the activity's buttons and picks the action by the id fixed at
 * construction. Every click reads the last tapped picture id from preferences. When the view's tag
 * is a ThumbView, it also looks up that picture in AppSettings.pictures; actions that need a
 * picture do nothing without one. The branches switch the list or full-size mode, save the scroll
 * position, redraw like marks, toggle the rating panel, download or share a full-size picture,
 * record a like, page the strip, and close dialogs or the activity. Downloads and like reports run
 * on new threads, and the download posts its result back to the UI thread.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;

import app2.boas.R;
import wallpapers.backgrounds.lite.Activity_main_3;

public final class MenuClickListener implements View.OnClickListener {
    private final Activity_main_3 a;
    private final int id;

    public MenuClickListener(Activity_main_3 a, int id) {
        this.a = a;
        this.id = id;
    }

    // the full-size folder for this screen
    public static String fullSizeUrl(PictureItem li) {
        // The suffix comes from the densest flag that is set, checked from extra high down; e.g. a
        // high but not extra-high screen gives "H.". The URI-encoded file name follows the suffix.
        String folder = AppSettings.extraHighDensity ? "S3H." : AppSettings.highDensity ? "H." : AppSettings.mediumDensity ? "M." : "L.";
        return li.baseUrl + folder + Uri.encode(li.fileName);
    }

    @Override
    public void onClick(View v) {
        SharedPreferences settings = a.getSharedPreferences("WALLPAPERS_SETTINGS", 0);
        // 0 when nothing was stored.
        Integer lastLinkId = settings.getInt("SETT_LINK_ID_LAST", 0);
        Object tag = v.getTag();
        // Only a ThumbView tag yields a picture. Any other tag, or an id not found in the list,
        // leaves li null.
        PictureItem li = tag instanceof ThumbView ? ListUtils.findById(((ThumbView) tag).getPictureId(), AppSettings.pictures) : null;
        switch (id) {
            case 0 :
            case 3 :
                // Id 0 turns full-size mode on and id 3 turns it off; both refill the strip aimed
                // at the last tapped picture.
                AppSettings.fullSizeMode = id == 0;
                a.fillThumbs(true, lastLinkId, true, true);
                break;
            case 1 :
                // Saves whatever id ViewHelper reports as visible, and persists it when it is not
                // null.
                ScrollArea.savePosition(a, ViewHelper.getVisibleId(a.scrollArea), true);
                break;
            case 2 :
                // Redraws the count and marks on each thumb whose picture is still in the list.
                for (ThumbView thumb : ViewHelper.getThumbs(a.rowContainer)) {
                    PictureItem item = ListUtils.findById(thumb.getPictureId(), AppSettings.pictures);
                    if (item != null)
                        thumb.showLike(item);
                }
                break;
            case 4 :
                UiHelper.switchListMode(a, 0);
                break;
            case 5 :
                if (a.ratingLayout.getVisibility() == View.VISIBLE)
                    a.hideRatingPanel();
                else
                    a.ratingLayout.setVisibility(View.VISIBLE);
                break;
            case 6 :
                // Toggles between mode 3 and mode 0; from any other mode it goes to 3.
                UiHelper.switchListMode(a, AppSettings.listMode == 3 ? 0 : 3);
                break;
            case 7 :
                if (li != null)
                    download(fullSizeUrl(li), new File(a.getExternalFilesDir(Environment.DIRECTORY_PICTURES), li.fileName));
                break;
            case 8 :
                if (li != null) {
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    // Shares the full-size URL as plain text through a chooser titled with the
                    // share string.
                    share.putExtra(Intent.EXTRA_TEXT, fullSizeUrl(li));
                    a.startActivity(Intent.createChooser(share, a.getString(R.string.share)));
                }
                break;
            case 9 :
                // Stores the flag and resets the info button's icon to the gear before the info
                // overlay is shown.
                settings.edit().putBoolean("SETT_SHOW_NEW_FUNCTION_1", true).commit();
                a.btnInfo.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_menu_gear_white, 0, 0, 0);
                a.showInfoOverlay();
                break;
            case 10 :
                if (li == null)
                    break;
                // No stored like means this click likes the picture; an existing like means the
                // click removes it.
                boolean like = ListUtils.findLike(li.id) == null;
                ListUtils.setLiked(a, li.id, like);
                if (like) {
                    // Only a new like raises the local count and notifies the server; removing a
                    // like changes neither.
                    li.likeCount++;
                    final String url = AppSettings.serverUrl + "like?id=" + li.id;
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // The answer is ignored; read returns null on any failure.
                            PictureLoader.read(url);
                        }
                    }).start();
                }
                ((ThumbView) tag).showLike(li);
                break;
            case 11 :
                PictureItem last = AppSettings.pictures.isEmpty() ? null : AppSettings.pictures.get(AppSettings.pictures.size() - 1);
                // Any tag other than Integer 1 refills with the third argument false. With tag 1,
                // the next page loads as an odd type only when the last shown id equals the last
                // loaded picture and isLast is not TRUE (null counts as not last); e.g. listMode 2
                // loads type 5. Otherwise the strip refills with the third argument true.
                if (!Integer.valueOf(1).equals(tag))
                    a.fillThumbs(false, null, false, false);
                else if (last != null && a.lastShownId == last.id && !Boolean.TRUE.equals(last.isLast))
                    a.initiateLoadingPictures(AppSettings.listMode * 2 + 1, null, null, null, null);
                else
                    a.fillThumbs(false, null, true, false);
                break;
            case 14 :
                a.dialog.dismiss();
                a.finish();
                break;
            case 15 :
                // Clears exitFlag and closes the dialog without finishing the activity, unlike id
                // 14.
                a.exitFlag = false;
                a.dialog.dismiss();
                break;
            case 17 :
                a.showProgress(null);
                break;
            case 18 :
                a.dialog.dismiss();
                break;
            // Ids 12, 13 and 16, and any other unlisted id, do nothing.
            default :
                break;
        }
    }

    // saves the picture in the background, then says where
    private void download(final String url, final File file) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Becomes true only after the whole body is written and the stream is closed, so
                // an error while writing or closing reports failure.
                boolean saved = false;
                byte[] data = PictureLoader.read(url);
                try {
                    if (data != null) {
                        // Creates the folder chain first; if it can't be made, opening the stream
                        // throws and the toast reports failure.
                        file.getParentFile().mkdirs();
                        FileOutputStream out = new FileOutputStream(file);
                        try {
                            out.write(data);
                        } finally {
                            out.close();
                        }
                        saved = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A null body and a write error both give the server-unreachable text.
                final String text = saved ? a.getString(R.string.saved_to, file.getPath()) : a.getString(R.string.server_unreachable);
                // A toast must be shown on the UI thread, so the text is posted back there.
                a.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(a, text, Toast.LENGTH_LONG).show();
                    }
                });
            }
        }).start();
    }
}
