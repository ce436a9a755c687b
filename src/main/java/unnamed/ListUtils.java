/*
 * Finds pictures by id and keeps the liked ids in a static list, which it mirrors to shared
 * preferences as a comma-joined string. loadLikes replaces the list with the saved string, and
 * setLiked changes the list and writes it back at once. loadLikes should run before the first
 * setLiked, or the saved likes are overwritten.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class ListUtils {
    public static final ArrayList<LikeInfo> likes = new ArrayList<LikeInfo>();

    public static PictureItem findById(Integer id, List<PictureItem> items) {
        if (id == null)
            return null;
        for (PictureItem li : items) {
            // li.id == id unboxes the Integer, which is why the null check above comes first.
            if (li != null && li.id == id)
                return li;
        }
        return null;
    }

    public static LikeInfo findLike(int id) {
        for (LikeInfo like : likes) {
            if (like.id == id)
                return like;
        }
        return null;
    }

    public static void loadLikes(Context context) {
        likes.clear();
        String saved = context.getSharedPreferences("WALLPAPERS_SETTINGS", 0).getString("SETT_LIKES", "");
        // TextUtils.split gives an empty array for an empty string, so having no saved likes adds
        // nothing; an entry that is not a number makes parseInt throw.
        for (String id : TextUtils.split(saved, ",")) {
            likes.add(new LikeInfo(Integer.parseInt(id)));
        }
    }

    // liked ids, comma separated
    public static String likedIds() {
        // For example, ids 5 and 12 give "5,12", and no likes give an empty string.
        ArrayList<Integer> ids = new ArrayList<Integer>();
        for (LikeInfo like : likes) {
            ids.add(like.id);
        }
        return TextUtils.join(",", ids);
    }

    public static void setLiked(Context context, int id, boolean liked) {
        LikeInfo like = findLike(id);
        // Liking an id that is already present adds no duplicate; unliking an absent id calls
        // remove(null), which changes nothing.
        if (liked && like == null)
            likes.add(new LikeInfo(id));
        else if (!liked)
            likes.remove(like);
        // commit writes synchronously on the calling thread, and the whole list is saved each
        // time.
        context.getSharedPreferences("WALLPAPERS_SETTINGS", 0).edit().putString("SETT_LIKES", likedIds()).commit();
    }
}
