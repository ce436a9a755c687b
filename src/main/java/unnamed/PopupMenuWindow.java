package unnamed;

import android.content.Context;
import android.widget.PopupWindow;

// The picture menu; keeps the thumb it was shown for.
public final class PopupMenuWindow extends PopupWindow {
    /**
     * Set before the menu shows. MenuItemClickListener reads it on every item tap.
     */
    public ThumbView thumb;

    public PopupMenuWindow(Context context) {
        super(context);
    }
}
