/*
 * Robolectric tests of the main screen's dialogs and ads: the help overlay on first start and from
 * the gear button, the exit dialog on back, the rating request that comes after a count of list
 * fills, and the banner and interstitial ads. A picture server over the sample folder is started
 * before each test and stopped after it, and settings written before Screen.launch decide which
 * dialog appears first. The static helpers run fills directly and find the overlay by walking up
 * from its back button. They also gather the overlay's labels in layout order so each label pairs
 * with its button by index.
 */
package wallpapers.backgrounds.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app2.boas.R;
import server.PictureServer;

@RunWith(RobolectricTestRunner.class)
public class DialogAdTest {
    /**
     * One key-down event for back, shared by back() and by the dialog test that sends it to a
     * dialog through dispatchKeyEvent.
     */
    private static final KeyEvent BACK = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
    private PictureServer server;

    @Before
    public void startServer() throws Exception {
        // Screen.startServer also clears the app's statics and saves this server's URL in the
        // settings, so it has to run before any launch.
        server = Screen.startServer(new File("stubs/server/pictures"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Each call counts as one list fill for the rating and interstitial counters, and the
     * arguments are passed as they stand.
     */
    static void fill(Activity_main_3 a, int times) {
        for (int i = 0; i < times; i++)
            a.fillThumbs(false, null, true, false);
    }

    // the panel's child holding the overlay's back button
    static View overlay(Activity_main_3 a) {
        // Walks up parent by parent from the back button and returns the first ancestor whose
        // parent is fonePanel. Once the overlay is removed, the chain never reaches the panel and
        // the result is null.
        for (View v = a.backButton; v != null && v.getParent() instanceof View; v = (View) v.getParent())
            if (v.getParent() == a.fonePanel)
                return v;
        return null;
    }

    /**
     * Depth first, with children added before the view itself, so the labels come out in layout
     * order. Buttons are skipped because a Button is also a TextView.
     */
    static List<TextView> labels(View v, List<TextView> out) {
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            labels(((ViewGroup) v).getChildAt(i), out);
        if (v instanceof TextView && !(v instanceof Button))
            out.add((TextView) v);
        return out;
    }

    /**
     * The y value from getLocationOnScreen, which sits in the second slot of the array.
     */
    static int top(View v) {
        int[] xy = new int[2];
        v.getLocationOnScreen(xy);
        return xy[1];
    }

    static void back(Activity_main_3 a) {
        a.onKeyDown(KeyEvent.KEYCODE_BACK, BACK);
    }

    /**
     * Tests compare this reference by identity to tell whether a new interstitial was loaded.
     */
    static Object ad(Activity_main_3 a) {
        return a.interstitialHolder.interstitialAd;
    }

    @Test
    public void helpOverlayOnFirstStartAndFromTheGear() throws Exception {
        ActivityController<Activity_main_3> c = Screen.launch();
        Activity_main_3 a = c.get();
        Button[] buttons = { a.btnInfo, a.btnFavorite, a.btnRating, a.btnFilter, a.btnReload };
        int[] names = { R.string.settings, R.string.favorite_pictures, R.string.popular_pictures, R.string.search, R.string.last_pictures };
        // On first launch the overlay shows without any click, and its five labels, in order,
        // carry the five buttons' names.
        List<TextView> labels = labels(overlay(a), new ArrayList<>());
        for (int i = 0; i < 5; i++)
            assertEquals(a.getString(names[i]), labels.get(i).getText().toString());
        assertEquals(R.drawable.ic_menu_gear_white_new, Screen.drawable(a.btnInfo));
        assertTrue(a.backButton.getWidth() > 0);
        // Back closes the overlay without opening the exit dialog, and a pause and resume does not
        // bring the overlay back.
        back(a);
        assertNull(overlay(a));
        assertNull(a.dialog);
        c.pause().resume();
        assertNull(overlay(a));

        a.btnInfo.performClick();
        Screen.settle(a);
        assertEquals(R.drawable.ic_menu_gear_white, Screen.drawable(a.btnInfo));
        View tapped = overlay(a);
        labels = labels(tapped, new ArrayList<>());
        for (int i = 0; i < 5; i++) // level with its button
            assertEquals(top(buttons[i]) + buttons[i].getHeight() / 2, top(labels.get(i)), buttons[i].getHeight() / 2);
        for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP })
            tapped.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
        assertNull(overlay(a));
        a.btnInfo.performClick();
        a.backButton.performClick();
        assertNull(overlay(a));
    }

    @Test
    public void backAsksToExitOkOrBackAgainCloses() throws Exception {
        // With the help marked as seen, the first back goes straight to the exit dialog.
        Screen.settings().edit().putInt("SETT_SHOW_INFO", 1).commit();
        Activity_main_3 a = Screen.launch().get();
        back(a);
        Dialog exit = a.dialog;
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.ve_btn_cancel).performClick();
        assertFalse(exit.isShowing());
        assertFalse(a.isFinishing());
        back(a);
        // A back pressed while the exit dialog shows closes it and finishes the activity, the same
        // as OK does for the second launch.
        a.dialog.dispatchKeyEvent(BACK);
        assertFalse(a.dialog.isShowing());
        assertTrue(a.isFinishing());

        Activity_main_3 b = Screen.launch().get();
        back(b);
        b.dialog.findViewById(R.id.ve_btn_ok).performClick();
        assertTrue(b.isFinishing());
    }

    @Test
    public void rateOpensTheStoreAndStopsAsking() throws Exception {
        // With 34 stored, launch makes the 35th fill and one more fill brings the request.
        Screen.settings().edit().putInt("SETT_RATING_COUNT_TIMER", 34).commit();
        Activity_main_3 a = Screen.launch().get(); // the 35th fill
        fill(a, 1);
        Dialog rate = a.dialog;
        assertTrue(rate.isShowing());
        rate.findViewById(R.id.vrq_btn_rate).performClick();
        assertFalse(rate.isShowing());
        // Rate starts a market: details link for the app's package.
        assertEquals("market://details?id=app2.boas", shadowOf(a).getNextStartedActivity().getDataString());
        fill(a, 40);
        // After rating, 40 more fills open no new dialog, so a.dialog is still the closed one.
        assertSame(rate, a.dialog);
    }

    @Test
    public void rateOnADeviceWithNoStoreStopsAskingToo() throws Exception {
        Screen.settings().edit().putInt("SETT_RATING_COUNT_TIMER", 35).commit();
        // Rate must still close the request and store SETT_RATE_ALREADY when no activity takes the
        // link.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // nothing opens market: links
        Activity_main_3 a = Screen.launch().get();
        a.dialog.findViewById(R.id.vrq_btn_rate).performClick();
        assertFalse(a.dialog.isShowing());
        assertTrue(Screen.settings().getBoolean("SETT_RATE_ALREADY", false));
    }

    @Test
    public void bannerFollowsTheScreenAndTheInterstitialReloads() throws Exception {
        // With 12 stored, launch is the 13th fill, so the fill below is the 14th and replaces the
        // interstitial.
        Screen.settings().edit().putLong("NOOFA", 12).commit();
        ActivityController<Activity_main_3> c = Screen.launch(); // the 13th fill
        Activity_main_3 a = c.get();
        LinearLayout row = a.findViewById(R.id.m3_ll_ad);
        AdView banner = (AdView) row.getChildAt(0);
        // The banner is the standard banner height in pixels, and its row starts exactly where the
        // scroll area ends.
        assertEquals(AdSize.BANNER.getHeightInPixels(a), banner.getHeight());
        assertEquals(row.getTop(), a.scrollArea.getBottom());
        c.pause();
        // Pause and resume of the activity reach the banner, and destroying the activity destroys
        // it.
        assertTrue(banner.paused);
        c.resume();
        assertFalse(banner.paused);

        Object first = ad(a);
        assertNotNull(first);
        fill(a, 1);
        assertNotNull(ad(a));
        assertNotSame(first, ad(a));

        c.pause().stop().destroy();
        assertTrue(banner.destroyed);
    }

    @Test
    public void theInterstitialShowsOnEvery14thFill() throws Exception {
        Activity_main_3 a = Screen.launch().get(); // the first fill
        // From the first fill, 12 more keep the same ad and the 14th replaces it. Then 13 more and
        // one give fill 28, so the cycle is 14 fills.
        for (int before : new int[] { 12, 13 }) {
            Object ad = ad(a);
            fill(a, before);
            assertSame(ad, ad(a));
            fill(a, 1);
            assertNotSame(ad, ad(a));
        }
    }

    @Test
    public void ratingAsksAfter35FillsAgainAfterClose() throws Exception {
        Activity_main_3 a = Screen.launch().get(); // the first fill
        a.interstitialHolder.interstitialAd = null; // none loaded: every fill counts
        fill(a, 34);
        assertNull(a.dialog);
        fill(a, 1);
        Dialog asked = a.dialog;
        // Close hides the request and the count starts over: 35 more fills open nothing new, and
        // the 36th asks again.
        asked.findViewById(R.id.vrq_btn_close).performClick();
        assertFalse(asked.isShowing());
        fill(a, 35);
        assertSame(asked, a.dialog);
        fill(a, 1);
        assertTrue(a.dialog.isShowing());
        // "Already did" closes the request without starting an activity, and no later fill shows
        // it again.
        a.dialog.findViewById(R.id.vrq_btn_already_did).performClick();
        assertFalse(a.dialog.isShowing());
        assertNull(shadowOf(a).getNextStartedActivity());
        fill(a, 40);
        assertFalse(a.dialog.isShowing());
    }
}
