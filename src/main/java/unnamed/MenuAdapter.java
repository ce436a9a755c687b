/*
 * Array adapter that shows each given label as a row, using the platform's one-line list item
 * layout.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

import wallpapers.backgrounds.lite.Activity_main_3;

// The menu's labels, one a row.
public final class MenuAdapter extends ArrayAdapter<String> {

    public MenuAdapter(Context context, Activity_main_3 a, String[] labels) {
        super(context, android.R.layout.simple_list_item_1, labels);
    }
}
