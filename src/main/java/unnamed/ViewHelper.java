/*
 * Walks the strip's view tree, a container of groups holding ThumbView children, to collect
 * thumbs, report the first visible picture, release thumbs and scroll to a picture. Positions come
 * from the left edge of each thumb's parent group, not from the thumb itself.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import wallpapers.backgrounds.lite.Activity_main_3;

public final class ViewHelper {

    // the thumbs of the strip in their order
    public static ArrayList<ThumbView> getThumbs(ViewGroup rowContainer) {
        ArrayList<ThumbView> thumbs = new ArrayList<ThumbView>();
        for (int i = 0; i < rowContainer.getChildCount(); i++) {
            // Only direct ViewGroup children are searched, one level deep.
            if (!(rowContainer.getChildAt(i) instanceof ViewGroup))
                continue;
            ViewGroup row = (ViewGroup) rowContainer.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                if (row.getChildAt(j) instanceof ThumbView)
                    thumbs.add((ThumbView) row.getChildAt(j));
            }
        }
        return thumbs;
    }

    // the first picture at or right of the scroll offset, 0 if none
    public static int getVisibleId(ScrollArea scrollArea) {
        // Assumes the scroll area's first child is the container of groups.
        for (ThumbView thumb : getThumbs((ViewGroup) scrollArea.getChildAt(0))) {
            // For example, with groups at lefts 0, 300 and 600 and an offset of 250, it returns
            // the first id in the group at 300; thumbs without a picture are skipped.
            if (thumb.getPictureId() != null && ((View) thumb.getParent()).getLeft() >= scrollArea.scrollOffset)
                return thumb.getPictureId();
        }
        // Also the result when the strip is empty.
        return 0;
    }

    public static void releaseThumbs(ViewGroup rowContainer) {
        for (ThumbView thumb : getThumbs(rowContainer)) {
            thumb.release();
        }
    }

    public static void restoreScroll(Activity_main_3 a, ScrollArea scrollArea) {
        // Scrolls back to the picture saved in the static ScrollArea.positionId.
        scrollTo(scrollArea, ScrollArea.positionId);
    }

    // scrolls the strip to that picture's thumb, if shown
    public static void scrollTo(ScrollArea scrollArea, Integer pictureId) {
        for (ThumbView thumb : getThumbs((ViewGroup) scrollArea.getChildAt(0))) {
            if (pictureId != null && pictureId.equals(thumb.getPictureId()))
                scrollArea.scrollTo(((View) thumb.getParent()).getLeft(), 0);
        }
    }
}
