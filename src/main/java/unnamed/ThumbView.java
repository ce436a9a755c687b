/*
 * Builds a thumbnail cell in code: a centre-cropped image filling the cell, a like-count label in
 * the bottom-right corner and a like icon in the top-right corner, hidden at first. The
 * constructor starts a thread that downloads and decodes the image and then posts it back to the
 * view. release() clears the picture id, so a result that arrives later is dropped, and it removes
 * the bitmap. A tap on the count label goes through the shared like button, which is tagged with
 * this thumb first.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app2.boas.R;

// A thumbnail: the picture, loaded from its URL on a background thread, its like count and its like mark.
public final class ThumbView extends RelativeLayout implements View.OnClickListener {
    public final String imageUrl;
    public final ImageView image;
    public final TextView likeText;
    public final ImageView likeIcon;
    private final Button btnLike;
    /**
     * Set from the picture at construction and null after release(); the posted image update
     * checks it.
     */
    private Integer pictureId;

    public ThumbView(Context context, String imageUrl, PictureItem item, Button btnLike, PopupMenuWindow popupMenu) {
        super(context);
        this.imageUrl = imageUrl;
        this.btnLike = btnLike;
        pictureId = item.id;

        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(image, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        likeText = new TextView(context);
        likeText.setGravity(Gravity.CENTER);
        likeText.setOnClickListener(this);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(ALIGN_PARENT_RIGHT);
        addView(likeText, lp);
        setLikeCount(item.likeCount);

        likeIcon = new ImageView(context);
        likeIcon.setVisibility(INVISIBLE);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_TOP);
        lp.addRule(ALIGN_PARENT_RIGHT);
        addView(likeIcon, lp);

        new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] data = PictureLoader.read(ThumbView.this.imageUrl);
                // A failed download or undecodable bytes give a null bitmap, which is still
                // posted.
                final Bitmap bitmap = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
                // post runs the update on the UI thread, where view changes must happen.
                post(new Runnable() {
                    @Override
                    public void run() {
                        // Skips the update once release() has cleared the id.
                        if (pictureId != null)
                            image.setImageBitmap(bitmap);
                    }
                });
            }
        }).start();
    }

    public Integer getPictureId() {
        return pictureId;
    }

    public void setLikeCount(int count) {
        likeText.setText(String.valueOf(count));
    }

    // the count and both like marks
    public void showLike(PictureItem li) {
        setLikeCount(li.likeCount);
        boolean liked = ListUtils.findLike(li.id) != null;
        // The label's top drawable is a filled heart when a like is stored and a shadow heart
        // otherwise.
        likeText.setCompoundDrawablesWithIntrinsicBounds(0, liked ? R.drawable.ic_menu_heart_like : R.drawable.ic_menu_heart_shadow, 0, 0);
        // In full-size mode the corner icon is left unchanged.
        if (!AppSettings.fullSizeMode) {
            likeIcon.setImageResource(R.drawable.ic_menu_heart_like_1);
            likeIcon.setVisibility(liked ? VISIBLE : INVISIBLE);
        }
    }

    public void release() {
        pictureId = null;
        image.setImageBitmap(null);
    }

    // a tap on the count likes the picture
    @Override
    public void onClick(View v) {
        // The tag tells the like button's handler which thumb was tapped.
        btnLike.setTag(this);
        btnLike.performClick();
    }
}
