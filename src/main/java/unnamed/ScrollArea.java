/*
 * A horizontal scroll view that records its current horizontal offset and clicks a button when
 * each touch gesture ends. A static position id, set by savePosition, can also be persisted to
 * preferences.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.HorizontalScrollView;

// The strip: keeps its scroll offset and the kept position.
public final class ScrollArea extends HorizontalScrollView {
    /**
     * Static, so every instance shares one value.
     */
    public static Integer positionId;
    public int scrollOffset;
    private final Button btnScrollUpdate;

    public ScrollArea(Context context, Button btnPrevPage, Button btnNextPage, Button btnOpenFullSize, Button btnCloseFullSize, Button btnShowLikes,
            Button btnScrollUpdate) {
        super(context);
        this.btnScrollUpdate = btnScrollUpdate;
    }

    public static void savePosition(Context context, Integer id, boolean persist) {
        positionId = id;
        // persist with a null id only updates the static field and writes nothing.
        if (persist && id != null)
            context.getSharedPreferences("WALLPAPERS_SETTINGS", 0).edit().putInt("SETT_POSITION_ID", id).commit();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // l is the new horizontal scroll offset in pixels.
        scrollOffset = l;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        // A lifted finger and a cancelled gesture both count as the end of a touch, after the
        // superclass has handled the event.
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL)
            btnScrollUpdate.performClick();
        return handled;
    }
}
