/*
 * Handles the search and rating-panel buttons by id, and also serves as the search dialog's OK
 * handler. Id 0 either leaves search mode or asks for a word; on OK, a non-empty word is saved and
 * btnSearch is clicked.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import app2.boas.R;
import wallpapers.backgrounds.lite.Activity_main_3;

// 0: search on or off, 1: list the search, 2: hide the rating panel.
public final class ToggleClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    private final Activity_main_3 a;
    private final int id;
    private EditText word;

    public ToggleClickListener(Activity_main_3 a, int id) {
        this.a = a;
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        if (id == 2) {
            a.hideRatingPanel();
        } else if (id == 1) {
            UiHelper.switchListMode(a, 2);
        } else if (AppSettings.listMode == 2) {
            UiHelper.switchListMode(a, 0);
        } else {
            // The field keeps the EditText so the dialog callback below can read it; it is set
            // only here, so the callback relies on this branch having run first.
            word = new EditText(a);
            word.setText(AppSettings.searchText);
            new AlertDialog.Builder(a).setTitle(R.string.search).setView(word)
                    .setPositiveButton(R.string.ok, this).setNegativeButton(R.string.cancel, null).show();
        }
    }

    // the word asked for; an empty word switches nothing on
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Trimming makes a word of only spaces count as empty, so the saved word and the list are
        // left as they were.
        String text = word.getText().toString().trim();
        if (text.length() == 0)
            return;
        AppSettings.searchText = text;
        // Clicking btnSearch runs that button's handler with the new text already stored.
        a.btnSearch.performClick();
    }
}
