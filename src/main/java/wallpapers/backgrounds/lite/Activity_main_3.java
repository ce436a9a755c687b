/*
 * Runs the main picture-browsing screen: a horizontal ScrollArea of vertical strips of ThumbView
 * thumbnails, a left button panel, a sliding rating-period panel, banner and interstitial ads, and
 * exit and rate-the-app dialogs. onCreate builds and wires the views. initiateLoadingPictures
 * starts a load, guarded by the loading flag. fillThumbs lays out a window of AppSettings.pictures
 * around an anchor id, adds the previous/next arrow buttons and corrects the scroll offset.
 * updateThumbSizes must run before each layout, since it sets the sizes, columnCount and page size
 * that fillThumbs uses. Many follow-up steps run by clicking throwaway Button objects whose
 * listeners hold the work.
 */
package wallpapers.backgrounds.lite;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;

import app2.boas.R;
import unnamed.AdContainer;
import unnamed.AdLoadCallback;
import unnamed.AdManager;
import unnamed.AppSettings;
import unnamed.ArrowClickListener;
import unnamed.DelayedClick;
import unnamed.DelayedRefresh;
import unnamed.DelayedScroll;
import unnamed.DialogHolder;
import unnamed.ExitKeyListener;
import unnamed.FillThumbsListener;
import unnamed.FullScreenCallback;
import unnamed.InterstitialHolder;
import unnamed.LikeInfo;
import unnamed.ListUtils;
import unnamed.LoadCompleteListener;
import unnamed.LoadFailedListener;
import unnamed.MenuAdapter;
import unnamed.MenuClickListener;
import unnamed.MenuItemClickListener;
import unnamed.OverlayButtonListener;
import unnamed.OverlayClickListener;
import unnamed.PictureItem;
import unnamed.PictureLoader;
import unnamed.PopupMenuWindow;
import unnamed.ProgressTimerTask;
import unnamed.RatingClickListener;
import unnamed.RatingPeriodClickListener;
import unnamed.ScrollArea;
import unnamed.ThumbLoadListener;
import unnamed.ThumbLongClickListener;
import unnamed.ThumbTapListener;
import unnamed.ThumbView;
import unnamed.ToggleClickListener;
import unnamed.TouchListener;
import unnamed.UiHelper;
import unnamed.ViewHelper;

/**
 * The activity keeps its view references and paging state in public fields. Listener objects built
 * with this activity as an argument can therefore read and change them.
 */
public class Activity_main_3 extends ActivityBase {
    /**
     * Static, so every instance shares the last computed sizes. thumbWidth is used as the
     * on-screen height of a thumb and thumbHeight as its width: fillThumbs passes them to addView
     * in swapped order, and strips are stacked side by side horizontally.
     */
    public static int thumbWidth;
    public static int thumbHeight;
    public ScrollArea scrollArea;
    public RelativeLayout fonePanel;
    public LinearLayout leftPanel;
    /**
     * Number of thumbs stacked in one vertical strip. updateThumbSizes sets it and mirrors it into
     * AppSettings.columns; it is never below 1 and is exactly 1 in full-size mode.
     */
    public Integer columnCount;
    /**
     * Folder prefix chosen by updateThumbSizes from the density and full-size flags. fillThumbs
     * puts it between an item's base URL and its encoded file name.
     */
    public String picsFolderPrefix;
    public PictureLoader pictureLoader;
    public LinearLayout rowContainer;
    public Button btnNextPage;
    public Button btnCloseFullSize;
    public Button btnPrevPage;
    public Button btnLike;
    public Button btnFilter;
    public Button btnShare;
    public Button btnInfo;
    public Button btnFavorite;
    public Button btnDownload;
    public Button btnShowLikes;
    public Button btnScrollUpdate;
    public Button btnReload;
    public Button btnOpenFullSize;
    public Button btnRating;
    public Button btnSearch;
    public Button btnRating7d;
    public Button btnRating24h;
    public LinearLayout ratingLayout;
    public Button btnRating30d;
    public Button btnRating366d;
    public Button btnRatingAll;
    public LinearLayout ratingFoneLayout;
    public static AdManager sharedAdManager;
    public Button selectedButton;

    public PopupMenuWindow popupMenu;

    /**
     * Set by initiateLoadingPictures and cleared when fillThumbs finishes a layout or the load
     * start throws. While it is true, further initiateLoadingPictures calls return at once.
     */
    public boolean loading = false;
    public Dialog dialog;
    /**
     * The last and first picture ids laid out by the most recent fillThumbs, or 0 when none. They
     * are the anchor for forward and backward paging.
     */
    public int lastShownId = 0;
    public int firstShownId = 0;
    public String[] menuLabels;

    public InterstitialHolder interstitialHolder;
    /**
     * When set, the Back key clicks this button instead of its usual handling. showInfoOverlay
     * assigns it, and a tag of Integer 1 makes onKeyDown drop it instead.
     */
    public Button backButton;


    public Boolean exitFlag = null;
    public boolean adsEnabled = false;

    public AdContainer adController;

    /**
     * Closes the rating-period panel. It fades the panel out, slides its background half its width
     * to the left, and fades the four side buttons back from 40% to full opacity.
     */
    public final void hideRatingPanel() {

        // INVISIBLE counts as hidden as well as GONE, so a second call or a call on a closed panel
        // does nothing.
        boolean isRatingHidden = !(ratingLayout.getVisibility() == View.VISIBLE);
        if (isRatingHidden) {
            return;
        }
        
        // Clears any animation still attached to either layout, so repeated opening and closing
        // starts each animation from its beginning instead of resuming a stale one.
        ratingLayout.clearAnimation();
        ratingFoneLayout.clearAnimation();

        // Creating an animation
        Animation fadeOut = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
        // Set the animation's parameters
        fadeOut.setDuration(200);
        // Start animation
        ratingLayout.startAnimation(fadeOut);
        ratingLayout.setVisibility(View.GONE);
        
        
        // Creating an animation
        Animation slideLeft = new TranslateAnimation(
                Animation.ABSOLUTE, 0,                 // fromXType, fromXValue
                Animation.ABSOLUTE, -ratingFoneLayout.getWidth() / 2,  // toXType, toXValue
                Animation.ABSOLUTE, 0,                 // fromYType, fromYValue
                Animation.ABSOLUTE, 0);   // toYType, toYValue
        // Set the animation's parameters
        slideLeft.setDuration(250);
        slideLeft.setInterpolator(new AccelerateInterpolator(1.0f));
        
        ratingFoneLayout.startAnimation(slideLeft);
        
        // One animation instance drives all four buttons, so they fade in step. fillAfter keeps
        // them at full alpha when it ends.
        final Animation fadeIn = new AlphaAnimation(0.4f, 1.0f);
        fadeIn.setDuration(500);
        fadeIn.setFillAfter(true);
        btnReload.startAnimation(fadeIn);
        btnFilter.startAnimation(fadeIn);
        btnFavorite.startAnimation(fadeIn);
        btnInfo.startAnimation(fadeIn);

    }

    /**
     * Lays out thumbnails for the current page. With reload it only resets state and defers the
     * real work, returning false. Otherwise it picks a window of AppSettings.pictures around an
     * anchor id and keeps existing strips still inside that window. It builds strips for the rest,
     * places the arrow buttons, corrects the scroll position, may show an interstitial or the
     * rating question, and returns true.
     */
    public final boolean fillThumbs(boolean reload, Integer scrollToId, boolean forward, boolean keepPosition) {
        int loadFromId;
        if (forward)
            loadFromId = lastShownId;
        else
            loadFromId = firstShownId;
        // Falls back to whatever picture the scroll area currently shows when no page has been
        // laid out yet, for example on the first call after a reset.
        if (loadFromId == 0)
            loadFromId = ViewHelper.getVisibleId(scrollArea);

        // keepPosition with an explicit target makes that target the anchor, overriding the paging
        // direction.
        if (keepPosition && scrollToId != null) {
            loadFromId = scrollToId;
        }

        // The reload path only clears state and returns. The real layout runs later through the
        // delayed helper-button click, so this call never builds views itself.
        if (reload) {
            // Zeroed ids make the next call fall back to the visible id. keepPosition keeps them
            // so the user stays on the same page.
            if (!keepPosition) {
                lastShownId = 0;
                firstShownId = 0;
            }
            // Each helper button is never attached to a layout. It only carries a listener, so
            // performClick or a posted click runs that listener on the UI thread.
            Button btnFillThumbs = new Button(this);
            btnFillThumbs.setOnClickListener(new FillThumbsListener(this, scrollToId, forward, keepPosition));
            Button btnShowProgress = new Button(this);
            btnShowProgress.setOnClickListener(new MenuClickListener(this, 17));

            // The layout step is delayed 500 ms, while the progress listener below runs at once
            // through performClick. Existing thumbs are then released.
            new Handler().postDelayed(new DelayedClick(18, btnFillThumbs), 500);

            btnShowProgress.performClick();
            ViewHelper.releaseThumbs(rowContainer);

            return false;
        } else {
            // Sizes, columnCount and AppSettings.pageSize are recalculated first, because the
            // window selection below reads pageSize and columns.
            updateThumbSizes(); // recalculates the thumbnail sizes
            int fromIndex = 0;

            // Local copies are captured so each tap listener keeps the sizes in force when its
            // thumb was built, even after a later resize changes the statics.
            int boundThumbWidth = thumbWidth;
            int boundThumbHeight = thumbHeight;

            ArrayList<PictureItem> loadedArray = new ArrayList<PictureItem>();
            // Windowing applies only when more than two pages exist. With pageSize 24 that means
            // more than 48 entries; smaller lists are laid out whole, and null or invalid entries
            // are filtered later.
            if (AppSettings.pictures.size() > AppSettings.pageSize * 2) {
                int lastIndex = 0, rowStartIndex = 0;
                for (int r = 0, q = AppSettings.pictures.size(); r < q; r++) {
                    PictureItem li = AppSettings.pictures.get(r);
                    if (li == null || li.id < 1)
                        continue;
                    // With keepPosition, this tracks the last index that starts a strip (a
                    // multiple of AppSettings.columns). The window then begins at the top of the
                    // anchor's strip instead of at the anchor itself.
                    if (keepPosition && loadFromId > 0 && r % AppSettings.columns == 0)
                        rowStartIndex = r;
                    if (li.id == loadFromId || loadFromId == 0) {
                        // An anchor of 0 matches the first valid entry. When the anchor id is
                        // absent, lastIndex stays 0 and only index 0 can enter the window.
                        if (rowStartIndex > 0)
                            r = rowStartIndex;
                        // Going backward shifts the anchor one entry earlier, so the picture that
                        // was first on screen is also counted into the earlier page.
                        if (!forward)
                            r = Math.max(r - 1, 0);

                        // Index 0 is treated as -1, so the window from the start holds exactly one
                        // page. Example with pageSize 24: r=0 gives lastIndex 23; r=50 gives
                        // lastIndex 74 and fromIndex 27, that is 48 entries, one page each side of
                        // the anchor.
                        lastIndex = (r == 0 ? -1 : r) + AppSettings.pageSize;
                        if (lastIndex >= AppSettings.pictures.size())
                            lastIndex = AppSettings.pictures.size() - 1;
                        fromIndex = Math.max(r + 1 - AppSettings.pageSize, 0);
                        break;
                    }
                }


                // Collects the valid entries from fromIndex to lastIndex inclusive, skipping null
                // entries and ids below 1.
                for (int r = 0, q = AppSettings.pictures.size(); r < q; r++) {
                    if (r > lastIndex)
                        break;

                    PictureItem li = AppSettings.pictures.get(r);
                    if (li == null || li.id < 1)
                        continue;

                    if (r >= fromIndex)
                        loadedArray.add(li);
                }
            } else
                loadedArray.addAll(AppSettings.pictures);

            // Ids of thumbs kept on screen. They are compared below so pictures already laid out
            // are not created a second time.
            ArrayList<Integer> currentArray = new ArrayList<Integer>();

            int layoutWidth = 0;
            int currentSize = 0;

            // Every existing strip is checked against the new window. In a strip, thumbs before
            // the first thumb with a null id or an id outside the window have their ids recorded.
            // That thumb and all later ones are released, and the whole strip is then removed.
            for (int i = 0, k = rowContainer.getChildCount(); i < k; i++) {
                if (rowContainer.getChildAt(i) == null || !(rowContainer.getChildAt(i) instanceof LinearLayout))
                    continue;

                LinearLayout lLinearLayout = (LinearLayout) rowContainer.getChildAt(i);
                final int rowChildCount = lLinearLayout.getChildCount();
                {
                    boolean needRefreshRow = false;
                    for (int j = 0; j < rowChildCount; j++) {
                        if (lLinearLayout.getChildAt(j) == null || !(lLinearLayout.getChildAt(j) instanceof ThumbView))
                            continue;

                        ThumbView lc = (ThumbView) lLinearLayout.getChildAt(j);
                        if (!needRefreshRow && (lc.getPictureId() == null || ListUtils.findById(lc.getPictureId(), loadedArray) == null))
                            needRefreshRow = true;
                        
                        if (needRefreshRow) {
                            lc.release();
                        }
                        else
                            currentArray.add(lc.getPictureId());
                    }
                    

                    // layoutWidth keeps the width of the first removed strip and currentSize
                    // totals all removed widths. The forward scroll correction later uses both.
                    if (needRefreshRow) {
                        if (layoutWidth <= 0)
                            layoutWidth = lLinearLayout.getWidth();
                        currentSize += lLinearLayout.getWidth();
                        lLinearLayout.removeAllViews();
                        // Removing a child shifts the later strips left by one. Stepping i back
                        // and re-reading the count keeps the loop from skipping the next strip.
                        rowContainer.removeViewAt(i);
                        i--;
                        k = rowContainer.getChildCount();
                    }
                }
            }

            // Reset so the loop below records the first and last ids actually placed in this
            // layout.
            firstShownId = 0;
            lastShownId = 0;

            // once an already shown item is met, new rows go to the end instead of the front
            boolean passedExisting = false;
            // currentColumn counts the slot the next thumb will occupy in curRow, starting at 1.
            // rowsAddedInLoading is the insert position for strips placed in front of the kept
            // ones.
            int currentColumn = 1;
            LinearLayout curRow = null;
            int rowsAddedInLoading = 0;

            for (PictureItem tmpLi : loadedArray) {
                if (tmpLi == null)
                    continue;

                if (tmpLi.baseUrl == null || tmpLi.fileName == null)
                    continue;

                if (tmpLi.id < 1)
                    continue;

                if (firstShownId == 0)
                    firstShownId = tmpLi.id;

                lastShownId = tmpLi.id;

                if (!reload) {
                    // Before the first new thumb, the partly filled edge strip is reused: the last
                    // strip when paging forward, the first when paging backward. currentColumn
                    // becomes one more than its thumb count, so the remaining slots are filled
                    // before a new strip starts.
                    if (curRow == null && rowContainer.getChildCount() > 0) {
                        final int len = rowContainer.getChildCount();
                        if (forward) {
                            for (int w = len - 1; w >= 0; w--) {
                                if (rowContainer.getChildAt(w) != null && rowContainer.getChildAt(w) instanceof LinearLayout) {
                                    curRow = (LinearLayout) rowContainer.getChildAt(w);
                                    break;
                                }
                            }
                        } else {
                            for (int w = 0; w < rowContainer.getChildCount(); w++) {
                                if (rowContainer.getChildAt(w) != null && rowContainer.getChildAt(w) instanceof LinearLayout) {
                                    curRow = (LinearLayout) rowContainer.getChildAt(w);
                                    break;
                                }
                            }
                        }
                        currentColumn = 1;
                        if (curRow != null) {
                            for (int w = 0; w < curRow.getChildCount(); w++) {
                                if (curRow.getChildAt(w) != null && curRow.getChildAt(w) instanceof ThumbView)
                                    currentColumn++;
                            }
                        }
                    }
                }


                if (reload)
                    passedExisting = true;
                else {
                    boolean alreadyShown = false;
                    Integer pictureId = tmpLi.id;
                    if (pictureId != null) {
                        for (Integer i : currentArray) {
                            if (i.equals(pictureId)) {
                                alreadyShown = true;
                                break;
                            }
                        }
                    }

                    // Meeting a picture already shown means the new thumbs so far belong in front
                    // of the kept strips, and later ones belong after them. The flag switches to
                    // appending, and the strip reference is cleared so a fresh strip is started.
                    if (alreadyShown) {
                        passedExisting = true;
                        currentColumn = 1;
                        curRow = null;
                        continue;
                    }
                }

                String folder = picsFolderPrefix;
                // On extra-high-density screens, items whose sizeType is missing or not 0 use a
                // different folder prefix, which also depends on full-size mode.
                if (AppSettings.extraHighDensity) {
                    if (tmpLi.sizeType == null || !tmpLi.sizeType.equals(0))
                        folder = AppSettings.fullSizeMode ? "H." : "Hs.";
                }

                // Only the file name is URI-encoded; the base URL and folder prefix are joined as
                // they are.
                String imageUrl = tmpLi.baseUrl + folder + Uri.encode(tmpLi.fileName);
                ThumbView tv = new ThumbView(this, imageUrl, tmpLi, btnLike, popupMenu);

                int background = R.drawable.ic_menu_image_fone;
                // The larger placeholder background is used only in full-size mode, when a thumb's
                // on-screen height exceeds the screen height minus the reserved height.
                if (AppSettings.fullSizeMode && AppSettings.screenHeight > 0
                        && thumbWidth > AppSettings.screenHeight - AppSettings.reservedHeight)
                    background = R.drawable.ic_menu_image_fone_big;
                tv.setBackgroundResource(background);

                tv.setOnClickListener(new ThumbTapListener(this, tmpLi, tv, boundThumbWidth, boundThumbHeight));
                tv.setOnLongClickListener(new ThumbLongClickListener(this, tv));

                // With columnCount 3, thumbs take slots 1, 2 and 3. The fourth sees 4 > 3, starts
                // a new strip and sets the counter to 2, because it already holds slot 1 of that
                // strip.
                if (currentColumn++ > columnCount) {
                    currentColumn = 2;
                    curRow = null;
                }


                if (curRow == null) {
                    curRow = new LinearLayout(this);
                    curRow.setOrientation(LinearLayout.VERTICAL);
                    curRow.setFocusable(false);
                    curRow.setFocusableInTouchMode(false);
                    LinearLayout.LayoutParams llp;
                    // A single thumb per strip is centred vertically and fills the parent's
                    // height. Several thumbs are top-aligned in a strip exactly columnCount thumbs
                    // tall.
                    if (columnCount < 2) {
                        curRow.setGravity(Gravity.CENTER_VERTICAL);
                        // Before any already shown picture is met, strips are inserted at
                        // increasing indexes 0, 1, 2, so they keep their order ahead of the kept
                        // strips. After that, they are appended at the end.
                        if (!passedExisting) {
                            llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.MATCH_PARENT);
                            rowContainer.addView(curRow, rowsAddedInLoading, llp);
                            rowsAddedInLoading++;
                        }
                        else
                            rowContainer.addView(curRow, LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.MATCH_PARENT);
                    }
                    else {
                        curRow.setGravity(Gravity.TOP);
                        if (!passedExisting) {
                            llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                    columnCount * thumbWidth);
                            rowContainer.addView(curRow, rowsAddedInLoading, llp);
                            rowsAddedInLoading++;
                        }
                        else
                            rowContainer.addView(curRow, LinearLayout.LayoutParams.WRAP_CONTENT, columnCount * thumbWidth);
                    }
                }
                
                // The width argument is thumbHeight and the height argument is thumbWidth, so each
                // thumb is thumbWidth pixels tall inside its vertical strip.
                curRow.addView(tv, thumbHeight, thumbWidth); // it adds a column

            }

            // Records whether the previous-page arrow was already in the container before both
            // arrows are removed. additionalWidth then holds the change in content width on its
            // left, and the scroll target is shifted by that amount.
            boolean arrowAdded = false;
            int additionalWidth = 0;
            if (btnPrevPage.getParent() != null && btnPrevPage.getParent().equals(rowContainer))
                arrowAdded = true;

            rowContainer.removeView(btnNextPage);
            rowContainer.removeView(btnPrevPage);

            // The previous arrow goes back at index 0 unless the first laid-out picture is the
            // first in the whole list. If it is newly added, the content moves right by its width,
            // or by AppSettings.arrowWidth when it has not been measured yet.
            if (AppSettings.pictures.size() > 0 && firstShownId != AppSettings.pictures.get(0).id) {
                int arrowWidth = AppSettings.arrowWidth;
                LinearLayout.LayoutParams p1;
                p1 = new LinearLayout.LayoutParams(arrowWidth, LinearLayout.LayoutParams.MATCH_PARENT);
                btnPrevPage.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_menu_last, 0, 0, 0);
                rowContainer.addView(btnPrevPage, 0, p1);
                if (!arrowAdded) {
                    if (btnPrevPage.getWidth() > 0)
                        additionalWidth = btnPrevPage.getWidth();
                    else
                        additionalWidth = AppSettings.arrowWidth;
                }
            }
            else if (arrowAdded) {
                // The arrow was present and is now gone, so the content moves left by its width.
                if (btnPrevPage.getWidth() > 0)
                    additionalWidth = -btnPrevPage.getWidth();
                else
                    additionalWidth = -AppSettings.arrowWidth;
            }
            
            
            // The next arrow is appended unless the last loaded item has isLast set to true. An
            // empty window with a non-empty list still gets the arrow.
            if (AppSettings.pictures.size() > 0 && (loadedArray.size() == 0 || loadedArray.get(loadedArray.size() - 1).isLast == null
                    || !loadedArray.get(loadedArray.size() - 1).isLast)) {
                btnNextPage.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_menu_next, 0);
                rowContainer.addView(btnNextPage, AppSettings.arrowWidth, LinearLayout.LayoutParams.MATCH_PARENT);
            }

            // A delayed refresh follows the layout, and the loading flag is released so a new load
            // can start.
            new Handler().postDelayed(new DelayedRefresh(this, 1), 350);

            loading = false;
            
            // Strips inserted in front push the old content right by their count times the first
            // removed strip's width. If nothing was removed, layoutWidth is 0 and no shift is
            // applied.
            int additionalPos = rowsAddedInLoading * layoutWidth;
            
            if (scrollToId != null) {
                new Handler().postDelayed(new DelayedScroll(this, scrollToId), 300);
            }
            else {
                // Forward example: scrollOffset 2000, two 300-pixel strips removed, none inserted
                // in front, arrow unchanged. The result is max(2000 - 600 + 0, 0) + 0 = 1400.
                // Backward paging scrolls to the width of the strips inserted in front plus the
                // arrow change.
                if (forward)
                    scrollArea.scrollTo(Math.max(scrollArea.scrollOffset - currentSize + additionalPos, 0) + additionalWidth, 0);
                else
                    scrollArea.scrollTo(additionalPos + additionalWidth, 0);
            }

            SharedPreferences settings = getSharedPreferences("WALLPAPERS_SETTINGS", 0);
            boolean rated = settings.getBoolean("SETT_RATE_ALREADY", false);

            // The interstitial counter is kept in the same preferences file as the rating counter.
            // A stored 13 triggers a show and resets it to 0, and any lower value is incremented
            // and saved with apply.
            boolean shown = false;
            if (interstitialHolder != null) {
                if (interstitialHolder.interstitialAd != null) {
                    Context context = interstitialHolder.context;
                    // the interstitial is shown on every 14th call
                    long adCounter = context.getSharedPreferences("WALLPAPERS_SETTINGS", 0).getLong("NOOFA", 0L);
                    boolean showNow;
                    if (adCounter >= 13L) {
                        SharedPreferences.Editor counterEditor = context.getSharedPreferences("WALLPAPERS_SETTINGS", 0).edit();
                        counterEditor.putLong("NOOFA", 0L);
                        counterEditor.apply();
                        showNow = true;
                    } else {
                        SharedPreferences.Editor counterEditor = context.getSharedPreferences("WALLPAPERS_SETTINGS", 0).edit();
                        counterEditor.putLong("NOOFA", adCounter + 1L);
                        counterEditor.apply();
                        showNow = false;
                    }
                    if (showNow) {
                        interstitialHolder.interstitialAd.setFullScreenContentCallback(new FullScreenCallback(interstitialHolder));
                        InterstitialAd ad = interstitialHolder.interstitialAd;
                        if (ad != null)
                            ad.show(this);
                        shown = true;
                    }
                }
            }

            // When an interstitial was shown, the rating counter is neither advanced nor checked
            // on that call.
            if (shown)
                return true;


            // Until the user has rated, each completed layout adds one to a persisted counter. A
            // stored 35 becomes 36, which exceeds 35, so the rating question opens and the counter
            // is saved as 0.
            if (!rated) {
                int ratingCount = settings.getInt("SETT_RATING_COUNT_TIMER", 0) + 1;
                if (ratingCount > 35) {
                    dialog = new Dialog(Activity_main_3.this);

                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.view_rating_question);
                    dialog.show();

                    LinearLayout ll1 = (LinearLayout) dialog.findViewById(R.id.vrq_ll_menu);
                    
                    TextView tvHead = (TextView) dialog.findViewById(R.id.vrq_tv_head);
                    TextView tvQuestion = (TextView) dialog.findViewById(R.id.vrq_tv_question);
                    Button btnClose = (Button) dialog.findViewById(R.id.vrq_btn_close);
                    Button btnAlreadyDid = (Button) dialog.findViewById(R.id.vrq_btn_already_did);
                    Button btnRate = (Button) dialog.findViewById(R.id.vrq_btn_rate);

                    // The dialog window is sized from AppSettings.buttonSize times 8, with the
                    // menu layout and a nine-patch background passed along.
                    UiHelper.setupDialogWindow(dialog.getWindow(), AppSettings.buttonSize * 8, 0, ll1, R.drawable.btn_fone_9_dialog);
                    
                    tvQuestion.setText(getString(R.string.we_will_be_glad_if_you_will_appreciate_the_application));

                    btnClose.setOnClickListener(new MenuClickListener(this, 18));
                    btnAlreadyDid.setOnClickListener(new RatingClickListener(this, settings, 0));
                    btnRate.setOnClickListener(new RatingClickListener(this, settings, 1));

                    int textSize1 = 18;
                    int textSize2 = 16;
                    int textSize3 = 14;
                    
                    tvHead.setTextColor(Color.WHITE);
                    tvQuestion.setTextColor(Color.WHITE);
                    btnAlreadyDid.setTextColor(Color.WHITE);
                    btnRate.setTextColor(Color.WHITE);
                    UiHelper.setTextSize(tvHead, textSize1);
                    UiHelper.setTextSize(tvQuestion, textSize2);
                    UiHelper.setTextSize(btnAlreadyDid, textSize3);
                    UiHelper.setTextSize(btnRate, textSize3);

                    ratingCount = 0;
                }
                
                SharedPreferences.Editor editor = settings.edit();
                editor.putInt("SETT_RATING_COUNT_TIMER", ratingCount);
                // commit writes synchronously, so the new count is on disk before the method
                // returns.
                editor.commit();
            }

            return true;
        }
    }

    /**
     * Starts loading pictures unless a load is already in progress. It sets the loading flag,
     * recomputes thumb sizes and shows a progress indicator, then runs the processing listener at
     * once. Three helper buttons hold the success, failure and processing steps; the processing
     * listener receives the other two so it can trigger either.
     */
    public final void initiateLoadingPictures(final int type, final Integer scrollToId, final Integer itemsCount, final Integer timerCount,
            final List picturesArrayList) {
        if (loading)
            return;
        loading = true;
        updateThumbSizes();

        // Helper buttons whose clicks run the follow-up steps.
        Button btnFailed = new Button(this);
        btnFailed.setOnClickListener(new LoadFailedListener(this, type, timerCount, 0));

        Button btnLoaded = new Button(this);
        btnLoaded.setOnClickListener(new ThumbLoadListener(this, type, scrollToId, itemsCount, timerCount, picturesArrayList, 0));

        try {
            // Types 1, 3, 5 and 7 pass the current list size, which selects the other progress
            // style in showProgress. All other types pass null.
            if (type == 1 || type == 3 || type == 5 || type == 7) {
                showProgress(AppSettings.pictures.size());
            }
            else {
                showProgress(null);
            }

            final StringBuilder processObj = new StringBuilder();
            // A one-element array and a StringBuilder are created here and handed to the
            // processing listener, which can change their contents.
            final int[] nulls = new int[] { 0 };
            Button btnProcess = new Button(this);
            btnProcess.setOnClickListener(new LoadCompleteListener(this, nulls, btnLoaded, processObj, type, scrollToId, itemsCount, picturesArrayList, btnFailed, btnProcess));
            btnProcess.performClick();
            
            
        } catch (Exception e) {
            loading = false;
            hideProgress();
            e.printStackTrace();

            // If starting the load throws, the flag is cleared and progress is hidden first, then
            // the success step still runs with the arguments given above.
            btnLoaded.performClick();
        }
    }

    /**
     * Computes the thumbnail size, the folder prefix, how many thumbs fit in one strip, and the
     * page size. It starts from density-based base sizes, shrinks them for ads, then scales them
     * to fill the available height with a preferred number of items. The result is clamped to the
     * screen, and columnCount and pageSize are derived from it.
     */
    public final void updateThumbSizes() {
        UiHelper.updateScreenMetrics(this);

        thumbWidth = 100;
        thumbHeight = 150;
        String picsFolder = "";


        // Full-size mode uses larger base sizes and prefixes per density tier. The checks run from
        // extra-high down to the default tier, so the highest flag that is set wins.
        if (AppSettings.fullSizeMode) {
            if (AppSettings.extraHighDensity)
                thumbWidth = 1280;
            else if (AppSettings.highDensity)
                thumbWidth = 800;
            else if (AppSettings.mediumDensity)
                thumbWidth = 480;
            else
                thumbWidth = 320;

            if (AppSettings.extraHighDensity)
                thumbHeight = 1440;
            else if (AppSettings.highDensity)
                thumbHeight = 960;
            else if (AppSettings.mediumDensity)
                thumbHeight = 640;
            else
                thumbHeight = 480;

            if (AppSettings.extraHighDensity)
                picsFolder = "S3H.";
            else if (AppSettings.highDensity)
                picsFolder = "H.";
            else if (AppSettings.mediumDensity)
                picsFolder = "M.";
            else
                picsFolder = "L.";
        }
        else {
            if (AppSettings.extraHighDensity) {
                thumbWidth = 400;
                thumbHeight = 450;
                picsFolder = "S3Hs.";
            }
            else if (AppSettings.highDensity) {
                thumbWidth = 250;
                thumbHeight = 300;
                picsFolder = "Hs.";
            }
            else if (AppSettings.mediumDensity) {
                thumbWidth = 150;
                thumbHeight = 200;
                picsFolder = "Ms.";
            }
            else {
                thumbWidth = 100;
                thumbHeight = 150;
                picsFolder = "Ls.";
            }
        }
        picsFolderPrefix = picsFolder;


        // With ads enabled, the base size is divided by 1.82 instead of 1.7. adController is
        // dereferenced here, so it must exist whenever adsEnabled is true.
        thumbWidth = (int) ((double) thumbWidth / (adsEnabled ? 1.82 : 1.7));
        thumbHeight = (int) ((double) thumbHeight / (adsEnabled ? 1.82 : 1.7));

        int adHeight = 0;
        if (adsEnabled)
            adHeight = adController.adHolder.getAdHeight(this);
        
        int height = AppSettings.screenHeight - adHeight;
        
        int preferredNoItems = 0;

        // The preferred number of thumbs per strip follows the physical screen height in inches
        // (pixels divided by vertical dpi): above 9.5 gives 4, above 4.7 gives 3, otherwise 2.
        // Full-size mode always uses 1.
        if (AppSettings.fullSizeMode) {
            preferredNoItems = 1;
        } else {
            DisplayMetrics dm = this.getResources().getDisplayMetrics();
            int pixelHeight = dm.heightPixels;
            double inchHeight = pixelHeight / dm.ydpi;
            if (inchHeight > 9.5)
                preferredNoItems = 4;
            else if (inchHeight > 4.7)
                preferredNoItems = 3;
            else
                preferredNoItems = 2;
        }

        double h1 = height;
        double i1 = preferredNoItems;

        double applySpace = AppSettings.spacing;

        // Scales so that the on-screen height equals height / items - spacing * (items + 1).
        // Example: height 930, 3 items, spacing 10 gives a target of 310 - 40 = 270. A base
        // 137×164 scales to about 270×323, subject to integer truncation.
        double ratioSquare = (h1 / i1 - applySpace * (i1 + 1)) / thumbWidth;

        thumbWidth = (int) ((double) (thumbWidth) * ratioSquare);
        thumbHeight = (int) ((double) (thumbHeight) * ratioSquare);


        // Shrinks proportionally, first to the available height, then so that thumbHeight, the
        // on-screen width, is not wider than the screen.
        if (thumbWidth > height || thumbHeight > AppSettings.screenWidth) {
            if (thumbWidth > height) { // reduce if thumbwidth > availableheight
                double ratio = (double) (height) / (double) (thumbWidth);
                thumbWidth = (int) ((double) (thumbWidth) * ratio);
                thumbHeight = (int) ((double) (thumbHeight) * ratio);
            }
            if (thumbHeight > AppSettings.screenWidth) {
                double ratio = (double) (AppSettings.screenWidth) / (double) (thumbHeight);
                thumbWidth = (int) ((double) (thumbWidth) * ratio);
                thumbHeight = (int) ((double) (thumbHeight) * ratio);
            }
        }

        // thumbnails that fit into one column
        columnCount = height / (thumbWidth + AppSettings.thumbMargin);
        // Example: height 930, thumb 270 and margin 10 give 930 / 280 = 3 thumbs per strip. A
        // thumb taller than the space gives 0, which is raised to 1.
        if (columnCount < 1)
            columnCount = 1;

        if (AppSettings.fullSizeMode)
            columnCount = 1;
        
        AppSettings.columns = columnCount;
        // The page size is eight strips' worth of thumbs, for example 3 × 8 = 24. fillThumbs uses
        // it to size its window.
        AppSettings.pageSize = columnCount * 8;
    }

    /**
     * Builds the focusable popup that lists menuLabels through MenuAdapter. Item clicks go to
     * MenuItemClickListener. The popup is AppSettings.buttonSize × 4 wide and wraps its content
     * height.
     */
    public final PopupMenuWindow createMenuPopup() {
        PopupMenuWindow popup = new PopupMenuWindow(this);
        ListView lw = new ListView(this);
        lw.setAdapter(new MenuAdapter(this, this, menuLabels));
        lw.setOnItemClickListener(new MenuItemClickListener(this));
        popup.setFocusable(true);

        popup.setWidth(AppSettings.buttonSize * 4);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setContentView(lw);

        return popup;

    }

    /**
     * Sets up the screen: fullscreen flag, language, buttons from the layout plus buttons created
     * only as click triggers, the scroll area and row container, ad containers and the popup menu.
     * It wires every listener, places the scroll area above the ad strip, shows progress and posts
     * the first refresh.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main3);

        int flag = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        Window window = getWindow();
        window.setFlags(flag, flag);

        // Must be set before anything calls updateThumbSizes, which reads adController when this
        // is true. adController is created further down in this method.
        adsEnabled = true;

        UiHelper.applyLanguage(this);


        // These buttons are never attached to a layout. Other objects, such as ScrollArea below,
        // receive them and can click them to reach the listeners wired later.
        btnShare = new Button(this);
        btnDownload = new Button(this);
        btnScrollUpdate = new Button(this);
        btnShowLikes = new Button(this);


        btnReload = (Button) findViewById(R.id.m3_btn_reload);
        btnInfo = (Button) findViewById(R.id.m3_btn_info);
        btnRating = (Button) findViewById(R.id.m3_btn_rating);
        btnFavorite = (Button) findViewById(R.id.m3_btn_favorite);
        btnFilter = (Button) findViewById(R.id.m3_btn_filter);
        btnSearch = new Button(this);
        btnOpenFullSize = new Button(this);
        btnCloseFullSize = new Button(this);
        btnNextPage = new Button(this);
        btnPrevPage = new Button(this);

        fonePanel = (RelativeLayout) findViewById(R.id.m3_rl_fone);
        rowContainer = new LinearLayout(this);
        // The scroll area receives the arrow, full-size and like-refresh trigger buttons, so it
        // can run their listeners.
        scrollArea = new ScrollArea(this, btnPrevPage, btnNextPage, btnOpenFullSize, btnCloseFullSize, btnShowLikes, btnScrollUpdate);
        leftPanel = (LinearLayout) findViewById(R.id.m3_ll_left);
        ratingLayout = (LinearLayout) findViewById(R.id.m3_ll_rating);
        ratingFoneLayout = (LinearLayout) findViewById(R.id.m3_ll_rating_fone);
        btnRating24h = (Button) findViewById(R.id.m3_btn_rating_24h);
        btnRating7d = (Button) findViewById(R.id.m3_btn_rating_7d);
        btnRating30d = (Button) findViewById(R.id.m3_btn_rating_30d);
        btnRating366d = (Button) findViewById(R.id.m3_btn_rating_366d);
        btnRatingAll = (Button) findViewById(R.id.m3_btn_rating_all);
        btnLike = new Button(this);

        if (adsEnabled) {
            LinearLayout lin = ((LinearLayout) findViewById(R.id.m3_ll_ad));
            adController = new AdContainer(this, lin);
        }

        // The interstitial load is asynchronous. The holder keeps this activity as its context,
        // and AdLoadCallback receives the holder. fillThumbs tests
        // interstitialHolder.interstitialAd for null before using it.
        interstitialHolder = new InterstitialHolder();
        interstitialHolder.context = this;
        InterstitialAd.load(this, AppSettings.adUnitIds[0], new AdRequest.Builder().build(), new AdLoadCallback(interstitialHolder));


        // Label resources for the popup menu, turned into strings with getString in the current
        // resources. onResume repeats this.
        int[] labels = new int[] { R.string.like, R.string.download, R.string.share, R.string.info };
        menuLabels = new String[labels.length];
        for (int i = 0; i < labels.length; i++) {
            menuLabels[i] = getString(labels[i]);
        }
        popupMenu = createMenuPopup();



        btnOpenFullSize.setOnClickListener(new MenuClickListener(this, 0));
        btnCloseFullSize.setOnClickListener(new MenuClickListener(this, 3));
        scrollArea.setScrollbarFadingEnabled(true);
        scrollArea.setHorizontalScrollBarEnabled(false);
        scrollArea.setVerticalScrollBarEnabled(false);
        rowContainer.setOrientation(LinearLayout.HORIZONTAL);
        rowContainer.setGravity(Gravity.CENTER_VERTICAL);

        btnReload.setOnClickListener(new MenuClickListener(this, 4));

        btnRating.setOnClickListener(new MenuClickListener(this, 5));
        btnRating24h.setOnClickListener(new RatingPeriodClickListener(this, 1));
        btnRating7d.setOnClickListener(new RatingPeriodClickListener(this, 2));
        btnRating30d.setOnClickListener(new RatingPeriodClickListener(this, 3));
        btnRating366d.setOnClickListener(new RatingPeriodClickListener(this, 4));
        btnRatingAll.setOnClickListener(new RatingPeriodClickListener(this, 0));
        
        // Two fixed epoch-millisecond thresholds compared with the device clock. Before each one,
        // the 30-day and the 366-day rating buttons stay hidden.
        long currentTime = new Date().getTime();
        
        if (currentTime < 1456790400000L)
            btnRating30d.setVisibility(Button.GONE);
        if (currentTime < 1459468800000L)
            btnRating366d.setVisibility(Button.GONE);

        btnFavorite.setOnClickListener(new MenuClickListener(this, 6));

        btnFilter.setOnClickListener(new ToggleClickListener(this, 0));

        btnSearch.setOnClickListener(new ToggleClickListener(this, 1));

        btnDownload.setOnClickListener(new MenuClickListener(this,7));
        btnShare.setOnClickListener(new MenuClickListener(this, 8));
        btnInfo.setOnClickListener(new MenuClickListener(this, 9));
        btnLike.setOnClickListener(new MenuClickListener(this, 10));
        Button btnArrowShot = new Button(this);
        btnArrowShot.setOnClickListener(new MenuClickListener(this, 11));

        btnPrevPage.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_menu_last, 0, 0, 0);
        btnPrevPage.setText(R.string.previous);
        btnPrevPage.setSoundEffectsEnabled(false);
        btnPrevPage.setBackgroundResource(R.drawable.empty);
        btnPrevPage.setOnClickListener(new ArrowClickListener(this, btnArrowShot, 0));
        btnNextPage.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_menu_next, 0);
        btnNextPage.setText(R.string.next);
        btnNextPage.setSoundEffectsEnabled(false);
        btnNextPage.setBackgroundResource(R.drawable.empty);
        btnNextPage.setOnClickListener(new ArrowClickListener(this, btnArrowShot, 1));

        btnScrollUpdate.setOnClickListener(new MenuClickListener(this, 1));
        btnShowLikes.setOnClickListener(new MenuClickListener(this, 2));

        // A tap on empty container space goes to a toggle listener.
        rowContainer.setOnClickListener(new ToggleClickListener(this, 2));

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // The container wraps its content width inside the scroll area, which makes the strips
        // scroll horizontally. The scroll area goes in at index 0 of the panel, so the panel's
        // other children are drawn above it.
        scrollArea.addView(rowContainer, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        fonePanel.addView(scrollArea, 0, layoutParams);

        // The rule is added to the params object the panel already holds, before the first layout
        // pass, so the scroll area ends above the ad strip.
        layoutParams = (RelativeLayout.LayoutParams) scrollArea.getLayoutParams();
        layoutParams.addRule(RelativeLayout.ABOVE, R.id.m3_ll_ad);

        showProgress(null);

        Handler handler = new Handler();
        // The first refresh is posted 250 ms later, after the views set up above are attached.
        handler.postDelayed(new DelayedRefresh(this, 0), 250);

        leftPanel.setBackgroundColor(AppSettings.panelColor);
        ratingLayout.setBackgroundColor(AppSettings.panelColor);

        updateButtonStyles();

    }

    /**
     * The visible picture id is saved while the thumbs still exist, because it is read from the
     * views; only then are the thumbs released. Open dialogs are dismissed and the banner ad view
     * is destroyed when present.
     */
    @Override
    public final void onDestroy() {
        ScrollArea.savePosition(this, ViewHelper.getVisibleId(scrollArea), true);

        if (rowContainer != null)
            ViewHelper.releaseThumbs(rowContainer);

        super.onDestroy();
        hideProgress();

        // Both the activity's own dialog and the one kept in DialogHolder are dismissed. The null
        // checks cover the case where neither was ever opened.
        if (dialog != null)
            dialog.dismiss();
        
        if (DialogHolder.dialog != null) {
            DialogHolder.dialog.dismiss();
        }

        if (adController != null) {
            if (adController.adHolder != null) {
                if (adController.adHolder.adView != null) {
                    adController.adHolder.adView.destroy();
                }
            }
        }

    }


    /**
     * Back is handled in priority order. First the registered back button (an overlay close), then
     * the open rating panel, then full-size mode, and otherwise an exit-confirmation dialog. Back
     * is never passed to super, so the default back handling never runs; other keys go to the
     * superclass.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A back button tagged Integer 1 is dropped, and handling continues with the next
            // case. Any other back button is clicked and consumes the key.
            if (backButton != null) {
                if (backButton.getTag() != null && backButton.getTag() instanceof Integer
                        && ((Integer) backButton.getTag()).equals(1)) {
                    backButton = null;
                }
                else {
                    backButton.performClick();
                    return false;
                }
            }

            boolean ratingShown = ratingLayout.getVisibility() == View.VISIBLE;
            if (ratingShown) {
                hideRatingPanel();
                return false;
            }

            // In full-size mode, Back clicks the close-full-size trigger instead of offering to
            // exit.
            if (AppSettings.fullSizeMode) {
                if (btnCloseFullSize != null)
                    btnCloseFullSize.performClick();
                return false;
            }

            // These two helper buttons get listeners but are neither attached nor clicked here.
            Button btnMenuClick = new Button(this);
            btnMenuClick.setOnClickListener(new MenuClickListener(this, 12));
            Button btnMenuClick2 = new Button(this);
            btnMenuClick2.setOnClickListener(new MenuClickListener(this, 13));
            exitFlag = true;

            dialog = new Dialog(Activity_main_3.this);

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.view_exit);
            dialog.show();


            // The layout is set to wrap content after show, then UiHelper adjusts the window to a
            // width based on arrowWidth × 4. ExitKeyListener receives key events while the dialog
            // is open.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            UiHelper.setupDialogWindow(dialog.getWindow(), AppSettings.arrowWidth * 4, 0, null, R.drawable.btn_fone_9_dialog_2);

            dialog.setOnKeyListener(new ExitKeyListener(this));

            TextView tvExit = (TextView) dialog.findViewById(R.id.ve_tv_question);
            tvExit.setText(getString(R.string.do_you_really_want_to_exit));
            TextView tvExit2 = (TextView) dialog.findViewById(R.id.ve_tv_question_bottom);
            tvExit2.setText(getString(R.string.click_back_twice_to_exit));
            Button btnOk = (Button) dialog.findViewById(R.id.ve_btn_ok);
            btnOk.setOnClickListener(new MenuClickListener(this, 14));
            Button btnCancel = (Button) dialog.findViewById(R.id.ve_btn_cancel);
            btnCancel.setOnClickListener(new MenuClickListener(this, 15));
            int textSizeNormal = 16;
            int textSizeSmall = 12;

            UiHelper.setTextSize(tvExit, textSizeNormal);
            UiHelper.setTextSize(tvExit2, textSizeSmall);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sets the loader's progress dialog to 100 if it exists. It then schedules a ProgressTimerTask
     * that repeats every 250 ms after a 250 ms delay, on a java.util.Timer background thread
     * rather than the UI thread. Without a loader, nothing is scheduled.
     */
    public final void hideProgress() {
        if (pictureLoader == null)
            return;
        
        ProgressDialog progress = pictureLoader.progressDialog;
        if (progress != null)
            progress.setProgress(100);
        new Timer().schedule(new ProgressTimerTask(this), 250, 250);
    }
    
    /**
     * Dismisses any open dialogs and pauses the banner ad view when present, following the
     * platform's ad lifecycle.
     */
    @Override
    public final void onPause() {
        super.onPause();

        if (dialog != null)
            dialog.dismiss();

        if (DialogHolder.dialog != null) {
            DialogHolder.dialog.dismiss();
        }

        if (adController != null) {
            if (adController.adHolder != null) {
                if (adController.adHolder.adView != null) {
                    adController.adHolder.adView.pause();
                }
            }
        }
    }
    
    /**
     * Reloads settings and language, rebuilds the menu labels, likes and button styles, and
     * restores the scroll. It refreshes the like display of the last picture the user opened, may
     * show the info overlay, triggers the likes refresh and hides progress.
     */
    @Override
    public final void onResume() {
        super.onResume();

        UiHelper.loadSettings(this);
        UiHelper.applyLanguage(this);
        
        int[] labels = new int[] { R.string.like, R.string.download, R.string.share, R.string.info };
        menuLabels = new String[labels.length];
        for (int i = 0; i < labels.length; i++) {
            menuLabels[i] = getString(labels[i]);
        }

        ListUtils.loadLikes(this);

        updateButtonStyles();

        ViewHelper.restoreScroll(this, scrollArea);

        // The info button shows its marked icon only until the flag is stored and while there are
        // no info items.
        boolean newFunctionSeen = getSharedPreferences("WALLPAPERS_SETTINGS", 0).getBoolean("SETT_SHOW_NEW_FUNCTION_1", false);
        if (!newFunctionSeen && (AppSettings.infoItems == null || AppSettings.infoItems.size() == 0)) {
            btnInfo.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_menu_gear_white_new, 0, 0, 0);
            
        }
        else
            btnInfo.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_menu_gear_white, 0, 0, 0);

        if (adController != null) {
            if (adController.adHolder != null) {
                if (adController.adHolder.adView != null) {
                    adController.adHolder.adView.resume();
                }
            }
        }

        // A stored -1, or a missing key, means no last link, and is turned into null before being
        // saved as the position.
        SharedPreferences settings = getSharedPreferences("WALLPAPERS_SETTINGS", 0);
        Integer lastLinkId = settings.getInt("SETT_LINK_ID_LAST", -1);
        if (lastLinkId < 0)
            lastLinkId = null;

        ScrollArea.savePosition(this, lastLinkId, false);
        ArrayList<PictureItem> mainLoadedPicturesArray = AppSettings.pictures;
        // Looks for a thumb showing the last-opened picture and stops at the first match. Its like
        // count and heart icons are refreshed from AppSettings.pictures and the likes list, since
        // they may have changed while the user was on another screen.
        if (mainLoadedPicturesArray != null && rowContainer != null && lastLinkId != null) {
            ThumbView lastRowChoice = null;
            for (int i = 0; i < rowContainer.getChildCount(); i++) {
                if (rowContainer.getChildAt(i) == null || !(rowContainer.getChildAt(i) instanceof LinearLayout))
                    continue;

                LinearLayout lLinearLayout = (LinearLayout) rowContainer.getChildAt(i);

                boolean finished = false;
                for (int j = 0; j < lLinearLayout.getChildCount(); j++) {
                    if (lLinearLayout.getChildAt(j) == null || !(lLinearLayout.getChildAt(j) instanceof ThumbView))
                        continue;

                    ThumbView lc = (ThumbView) lLinearLayout.getChildAt(j);

                    if (lc.getPictureId() != null && lc.getPictureId().equals(lastLinkId)) {
                        lastRowChoice = lc;
                        finished = true;
                        break;
                    }
                }

                if (finished)
                    break;
            }

            if (lastRowChoice != null) {
                PictureItem li = ListUtils.findById(lastRowChoice.getPictureId(), mainLoadedPicturesArray);
                if (li != null) {
                    LikeInfo likedInfo = ListUtils.findLike(li.id);
                    lastRowChoice.setLikeCount(li.likeCount);

                    int icon = R.drawable.ic_menu_heart_shadow;
                    boolean liked = false;
                    if (likedInfo != null) {
                        icon = R.drawable.ic_menu_heart_like;
                        liked = true;
                    }
                    // The small heart overlay is updated only outside full-size mode: visible when
                    // liked, otherwise INVISIBLE so the layout keeps its space.
                    if (lastRowChoice.likeText != null)
                        lastRowChoice.likeText.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
                    if (!AppSettings.fullSizeMode) {
                        if (lastRowChoice.likeIcon != null) {
                            if (liked) {
                                lastRowChoice.likeIcon.setImageResource(R.drawable.ic_menu_heart_like_1);
                                lastRowChoice.likeIcon.setVisibility(View.VISIBLE);
                            }
                            else
                                lastRowChoice.likeIcon.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }
        }


        // A stored 2 requests the info overlay. showInfoOverlay writes 1, so it appears once per
        // request.
        if (getSharedPreferences("WALLPAPERS_SETTINGS", 0).getInt("SETT_SHOW_INFO", 0) == 2)
            showInfoOverlay();


        // Runs the likes-refresh listener wired in onCreate on every resume.
        if (btnShowLikes != null) {
            btnShowLikes.performClick();
        }


        hideProgress();
    }

    @Override
    public final void onRestart() {
        super.onRestart();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    /**
     * Hides progress and dismisses any dialogs when the activity is no longer visible.
     */
    @Override
    public final void onStop() {
        super.onStop();

        hideProgress();
        if (dialog != null)
            dialog.dismiss();

        if (DialogHolder.dialog != null) {
            DialogHolder.dialog.dismiss();
        }

    }

    /**
     * Restyles the side and rating buttons from the stored list mode and rating period. The rating
     * icon shows the selected period only in list mode 1. Favorite is highlighted in mode 3 and
     * filter in mode 2, after all backgrounds and icons are first reset.
     */
    public final void updateButtonStyles() {
        UiHelper.loadListMode(this);
        boolean popularMode = AppSettings.listMode == 1;
        int ratingIcon = R.drawable.stats_bar_chart_white;
        int sortMode = AppSettings.ratingPeriod;
        // Periods 1 to 4 match the values passed to RatingPeriodClickListener for the 24h, 7d, 30d
        // and 366d buttons; any other value uses the all-time icon. Outside mode 1, every case
        // gives the plain icon.
        switch (sortMode) {
            case 1 :
                ratingIcon = !popularMode ? R.drawable.stats_bar_chart_white
                        : R.drawable.stats_bar_chart_white_select_24h;
                break;
            case 2 :
                ratingIcon = !popularMode ? R.drawable.stats_bar_chart_white
                        : R.drawable.stats_bar_chart_white_select_7d;
                break;
            case 3 :
                ratingIcon = !popularMode ? R.drawable.stats_bar_chart_white
                        : R.drawable.stats_bar_chart_white_select_30d;
                break;
            case 4 :
                ratingIcon = !popularMode ? R.drawable.stats_bar_chart_white
                        : R.drawable.stats_bar_chart_white_select_366d;
                break;
            default :
                ratingIcon = !popularMode ? R.drawable.stats_bar_chart_white
                        : R.drawable.stats_bar_chart_white_select_all;
                break;
        }
        btnRating.setBackgroundResource(R.drawable.style_button_0);
        btnRating24h.setBackgroundResource(R.drawable.style_button_0);
        btnRating7d.setBackgroundResource(R.drawable.style_button_0);
        btnRating30d.setBackgroundResource(R.drawable.style_button_0);
        btnRating366d.setBackgroundResource(R.drawable.style_button_0);
        btnRatingAll.setBackgroundResource(R.drawable.style_button_0);
        
        btnRating.setCompoundDrawablesWithIntrinsicBounds(ratingIcon, 0, 0, 0);
        btnFavorite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_menu_heart, 0, 0, 0);
        btnFilter.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_menu_filter_white, 0, 0, 0);
        btnReload.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_menu_refresh_white, 0, 0, 0);
        btnReload.setBackgroundResource(R.drawable.style_button_0);
        btnInfo.setBackgroundResource(R.drawable.style_button_0);
        btnFavorite.setBackgroundResource(R.drawable.style_button_0);
        btnFilter.setBackgroundResource(R.drawable.style_button_0);
        if (AppSettings.listMode == 3)
            btnFavorite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_menu_heart_selected, 0, 0, 0);
        else if (AppSettings.listMode == 2)
            btnFilter.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_menu_filter_white_select, 0, 0, 0);
        
        // Every side and rating button gets vertical padding of three padding units.
        int topPadding = AppSettings.paddingUnit * 3;

        btnInfo.setPadding(0, topPadding, 0, topPadding);
        btnReload.setPadding(0, topPadding, 0, topPadding);
        btnRating.setPadding(0, topPadding, 0, topPadding);
        btnRating24h.setPadding(0, topPadding, 0, topPadding);
        btnRating7d.setPadding(0, topPadding, 0, topPadding);
        btnRating30d.setPadding(0, topPadding, 0, topPadding);
        btnRating366d.setPadding(0, topPadding, 0, topPadding);
        btnRatingAll.setPadding(0, topPadding, 0, topPadding);
        
        btnFavorite.setPadding(0, topPadding, 0, topPadding);
        btnFilter.setPadding(0, topPadding, 0, topPadding);

    }

    /**
     * Adds a translucent overlay to the main panel. Text labels are placed next to the settings,
     * favorite, rating, filter and reload buttons, and a close button sits at three quarters of
     * the screen height. The close button is registered as backButton, so Back also closes the
     * overlay.
     */
    public final void showInfoOverlay() {
        selectedButton = null;
        Button btnShotBack = new Button(this);
        backButton = btnShotBack;
        DialogHolder dialogHolder = new DialogHolder(0);
        // The overlay is built only when all five side buttons exist. The preference update at the
        // end runs either way.
        if (btnInfo != null && btnFavorite != null && btnRating != null && btnFilter != null
                && btnReload != null) {

            // The overlay's own touch and click listeners keep touches from reaching the views
            // underneath. A click is routed to the close button.
            final RelativeLayout alphaRL = new RelativeLayout(this);
            alphaRL.setOnTouchListener(new TouchListener(1));
            alphaRL.setOnClickListener(new OverlayClickListener(btnShotBack, 0));

            final LinearLayout bottomCloseLL = new LinearLayout(this);
            bottomCloseLL.setOrientation(LinearLayout.HORIZONTAL);

            bottomCloseLL.setPadding(btnReload.getWidth(), 0, 0, 0);

            LinearLayout infoBackground = new LinearLayout(this);
            infoBackground.setOrientation(LinearLayout.HORIZONTAL);
            infoBackground.setBackgroundColor(getResources().getColor(R.color.color_background_info));
            infoBackground.setPadding(AppSettings.buttonSize, 0, 0, 0);

            TextView tvSettings = new TextView(this);
            tvSettings.setText(UiHelper.getText(this, R.string.settings));
            tvSettings.setTextColor(Color.WHITE);
            tvSettings.setTextSize(18);

            // Each label's top padding is its button's y location plus labelOffsetY minus
            // topOffset, so it lines up with the button. The left padding of buttonSize plus
            // thumbMargin places it to the right of the side panel.
            Integer[] xy = UiHelper.getLocation(btnInfo, null);
            LinearLayout dl1Wrap = new LinearLayout(this);
            dl1Wrap.setOrientation(LinearLayout.HORIZONTAL);
            dl1Wrap.setPadding(AppSettings.buttonSize + AppSettings.thumbMargin,
                    xy[1] + AppSettings.labelOffsetY - AppSettings.topOffset, 0, 0);
            LinearLayout dl1 = new LinearLayout(this);
            dl1.setOrientation(LinearLayout.HORIZONTAL);

            TextView tvFavoritePictures = new TextView(this);
            tvFavoritePictures.setText(UiHelper.getText(this, R.string.favorite_pictures));
            tvFavoritePictures.setTextColor(Color.WHITE);
            tvFavoritePictures.setTextSize(18);

            Integer[] xy1 = UiHelper.getLocation(btnFavorite, null);
            LinearLayout dl2wrap = new LinearLayout(this);
            dl2wrap.setOrientation(LinearLayout.HORIZONTAL);
            dl2wrap.setPadding(AppSettings.buttonSize + AppSettings.thumbMargin,
                    xy1[1] + AppSettings.labelOffsetY - AppSettings.topOffset, 0, 0);
            LinearLayout dl2 = new LinearLayout(this);
            dl2.setOrientation(LinearLayout.HORIZONTAL);

            TextView tvPopularPictures = new TextView(this);
            tvPopularPictures.setText(UiHelper.getText(this, R.string.popular_pictures));
            tvPopularPictures.setTextColor(Color.WHITE);
            tvPopularPictures.setTextSize(18);

            Integer[] xy2 = UiHelper.getLocation(btnRating, null);
            LinearLayout dl3Wrap = new LinearLayout(this);
            dl3Wrap.setOrientation(LinearLayout.HORIZONTAL);
            dl3Wrap.setPadding(AppSettings.buttonSize + AppSettings.thumbMargin,
                    xy2[1] + AppSettings.labelOffsetY - AppSettings.topOffset, 0, 0);
            LinearLayout dl3 = new LinearLayout(this);
            dl3.setOrientation(LinearLayout.HORIZONTAL);

            TextView tvSearch = new TextView(this);
            tvSearch.setText(UiHelper.getText(this, R.string.search));
            tvSearch.setTextColor(Color.WHITE);
            tvSearch.setTextSize(18);

            Integer[] xy3 = UiHelper.getLocation(btnFilter, null);
            LinearLayout dl4Wrap = new LinearLayout(this);
            dl4Wrap.setOrientation(LinearLayout.HORIZONTAL);
            dl4Wrap.setPadding(AppSettings.buttonSize + AppSettings.thumbMargin,
                    xy3[1] + AppSettings.labelOffsetY - AppSettings.topOffset, 0, 0);
            LinearLayout dl4 = new LinearLayout(this);
            dl4.setOrientation(LinearLayout.HORIZONTAL);

            TextView tvLastPictures = new TextView(this);
            tvLastPictures.setText(UiHelper.getText(this, R.string.last_pictures));
            tvLastPictures.setTextColor(Color.WHITE);
            tvLastPictures.setTextSize(18);

            Integer[] xy4 = UiHelper.getLocation(btnReload, null);
            LinearLayout dl5Wrap = new LinearLayout(this);
            dl5Wrap.setOrientation(LinearLayout.HORIZONTAL);
            dl5Wrap.setPadding(AppSettings.buttonSize + AppSettings.thumbMargin,
                    xy4[1] + AppSettings.labelOffsetY - AppSettings.topOffset, 0, 0);
            LinearLayout dl5 = new LinearLayout(this);
            dl5.setOrientation(LinearLayout.HORIZONTAL);

            LinearLayout dl6wrap = new LinearLayout(this);
            dl6wrap.setOrientation(LinearLayout.HORIZONTAL);
            // Pushes the close button down to three quarters of the screen height, right-aligned
            // at half the screen width.
            dl6wrap.setPadding(0, AppSettings.screenHeight * 3 / 4, 0, 0);

            LinearLayout dl7 = new LinearLayout(this);
            dl7.setOrientation(LinearLayout.HORIZONTAL);
            dl7.setGravity(Gravity.BOTTOM | Gravity.RIGHT);

            btnShotBack.setCompoundDrawablesWithIntrinsicBounds(0,0,0,R.drawable.ic_menu_arrow_right_white);
            btnShotBack.setText(R.string.close);
            btnShotBack.setBackgroundResource(R.drawable.style_button_0);
            // The close listener receives the overlay, the close container and the main panel, so
            // it can remove what was added here.
            OverlayButtonListener backClick = new OverlayButtonListener(dialogHolder, alphaRL, dl7, btnShotBack, fonePanel, this);
            btnShotBack.setOnClickListener(backClick);

            dl7.addView(btnShotBack, AppSettings.screenWidth / 2, AppSettings.buttonSize);


            dl6wrap.addView(dl7, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            bottomCloseLL.addView(infoBackground, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            alphaRL.addView(bottomCloseLL, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            dl1.addView(tvSettings);
            dl1Wrap.addView(dl1);
            alphaRL.addView(dl1Wrap);
            dl2.addView(tvFavoritePictures);
            dl2wrap.addView(dl2);
            alphaRL.addView(dl2wrap);
            dl3.addView(tvPopularPictures);
            dl3Wrap.addView(dl3);
            alphaRL.addView(dl3Wrap);
            dl4.addView(tvSearch);
            dl4Wrap.addView(dl4);
            alphaRL.addView(dl4Wrap);
            dl5.addView(tvLastPictures);
            dl5Wrap.addView(dl5);
            alphaRL.addView(dl5Wrap);
            alphaRL.addView(dl6wrap, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            fonePanel.addView(alphaRL, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            alphaRL.startAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_in));

            int textSize = 18;
            UiHelper.setTextSize(tvLastPictures, textSize);
            UiHelper.setTextSize(tvFavoritePictures, textSize);
            UiHelper.setTextSize(tvPopularPictures, textSize);
            UiHelper.setTextSize(tvSettings, textSize);
            UiHelper.setTextSize(tvSearch, textSize);

            // After the button is attached, its height is forced to buttonSize and bottom padding
            // is added, but only when the layout params are LinearLayout ones.
            ViewGroup.LayoutParams backButtonLp = btnShotBack.getLayoutParams();
            if (backButtonLp != null && backButtonLp instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) backButtonLp).height = AppSettings.buttonSize;
                btnShotBack.setPadding(0, 0, 0, AppSettings.spacing);
            }
        }

        // The key is removed, committed, then set to 1 and committed again. onResume then stops
        // showing the overlay until the key is set to 2 again.
        SharedPreferences.Editor editor = getSharedPreferences("WALLPAPERS_SETTINGS", 0).edit();
        editor.remove("SETT_SHOW_INFO");
        editor.commit();
        editor.putInt("SETT_SHOW_INFO", 1);
        editor.commit();
    }

    /**
     * Shows the loader's progress indicator, creating the loader on first use. A non-null count
     * selects one style and null the other. Any exception is printed and swallowed, so callers go
     * on loading even without a visible indicator.
     */
    public final void showProgress(Integer loadedCount) {
        try {
            if (pictureLoader == null)
                pictureLoader = new PictureLoader(22);
            if (loadedCount != null)
                pictureLoader.showProgress(this, AppSettings.buttonSize * 4, false, true);
            else
                pictureLoader.showProgress(this, AppSettings.buttonSize * 4, true, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
