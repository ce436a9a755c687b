/*
 * Loads one page of the picture list in two steps that must run in order. onClick clears the
 * shared buffer and starts a thread that fetches listUrl() and appends the UTF-8 body. That thread
 * then posts this object back to the UI thread, where run() parses the text into PictureItems and
 * updates AppSettings.pictures. Each outcome is signalled by clicking one of three buttons:
 * btnProcess to try again, btnFailed to give up, or btnLoaded on success. The buffer and the retry
 * counter belong to the caller, so their state carries across attempts.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import org.json.JSONArray;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import wallpapers.backgrounds.lite.Activity_main_3;

// Reads the list from the server on a background thread, then hands it on on the UI thread.
public final class LoadCompleteListener implements View.OnClickListener, Runnable {
    private final Activity_main_3 a;
    /**
     * Its first element counts empty answers; it lives in the caller's array, not in this object.
     */
    private final int[] nulls;
    private final Button btnLoaded;
    /**
     * Written on the background thread and read in run() on the UI thread.
     */
    private final StringBuilder processObj;
    private final int type;
    private final Integer itemsCount;
    private final Button btnFailed;
    private final Button btnProcess;

    public LoadCompleteListener(Activity_main_3 a, int[] nulls, Button btnLoaded, StringBuilder processObj, int type, Integer scrollToId,
            Integer itemsCount, List picturesArrayList, Button btnFailed, Button btnProcess) {
        this.a = a;
        this.nulls = nulls;
        this.btnLoaded = btnLoaded;
        this.processObj = processObj;
        this.type = type;
        this.itemsCount = itemsCount;
        this.btnFailed = btnFailed;
        this.btnProcess = btnProcess;
    }

    // odd types append one more page after the last loaded picture
    public String listUrl() throws Exception {
        int from = 0;
        // Even types, and odd types with no pictures loaded, send from=0. Otherwise an odd type
        // sends the id of the last loaded picture.
        if (type % 2 == 1 && AppSettings.pictures.size() > 0)
            from = AppSettings.pictures.get(AppSettings.pictures.size() - 1).id;
        // type / 2 recovers the list mode, so types 6 and 7 both ask for mode 3. The count is
        // itemsCount when given, else the page size, and the search text is URL-encoded as UTF-8.
        return AppSettings.serverUrl + "list?mode=" + type / 2 + "&period=" + AppSettings.ratingPeriod + "&from=" + from
                + "&count=" + (itemsCount != null ? itemsCount : AppSettings.pageSize)
                + "&query=" + URLEncoder.encode(AppSettings.searchText, "UTF-8") + "&ids=" + ListUtils.likedIds();
    }

    @Override
    public void onClick(View v) {
        // Clearing the text from an earlier attempt makes an empty buffer in run() mean that this
        // attempt got nothing.
        processObj.setLength(0);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    byte[] answer = PictureLoader.read(listUrl());
                    // A null body leaves the buffer empty; read returns null on a non-200 status,
                    // a timeout or any other failure.
                    if (answer != null)
                        processObj.append(new String(answer, "UTF-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Posted whether or not the read worked, so run() always decides the outcome on
                // the UI thread.
                a.runOnUiThread(LoadCompleteListener.this);
            }
        }).start();
    }

    @Override
    public void run() {
        if (processObj.length() == 0) {
            nulls[0]++;
            // With the counter starting at 0, the first two empty answers click btnProcess and the
            // third clicks btnFailed.
            if (nulls[0] < 3)
                btnProcess.performClick();
            else
                btnFailed.performClick();
            return;
        }
        try {
            JSONArray array = new JSONArray(processObj.toString());
            ArrayList<PictureItem> items = new ArrayList<PictureItem>();
            for (int i = 0; i < array.length(); i++) {
                items.add(new PictureItem(array.getJSONObject(i)));
            }
            // Every item is parsed before the shared list changes, so a bad entry leaves the list
            // as it was. Only even types clear the list; odd types append a page.
            if (type % 2 == 0)
                AppSettings.pictures.clear();
            AppSettings.pictures.addAll(items);
        } catch (Exception e) {
            e.printStackTrace();
            // A parse error fails at once and does not use the retry count.
            btnFailed.performClick();
            return;
        }
        btnLoaded.performClick();
    }
}
