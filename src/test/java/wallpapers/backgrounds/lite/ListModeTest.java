/*
 * Tests of the list modes chosen from the bottom buttons: newest pictures, popular over a period,
 * favorites from the saved likes, and search by a word in file names, plus opening one picture
 * full size. The six sample pictures list newest first as 6 to 1, and likes are added by calling
 * the server's like endpoint directly. Mode, period and word live in AppSettings statics and are
 * restored on a relaunch. helpSeen runs before each test so the help overlay never takes the first
 * back or tap.
 */
package wallpapers.backgrounds.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import java.io.File;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import app2.boas.R;
import server.PictureServer;
import unnamed.AppSettings;
import unnamed.PictureLoader;
import unnamed.ThumbView;
import unnamed.ViewHelper;

@RunWith(RobolectricTestRunner.class)
public class ListModeTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private PictureServer server;

    // the help overlay was seen already
    @Before
    public void helpSeen() {
        Screen.settings().edit().putInt("SETT_SHOW_INFO", 1).commit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private Activity_main_3 launchOverSamples() throws Exception {
        server = Screen.startServer(new File("stubs/server/pictures"));
        return Screen.launch().get();
    }

    // the filter button's word dialog, answered with that word
    private static void search(Activity_main_3 a, String word) throws Exception {
        a.btnFilter.performClick();
        // The word dialog is the latest alert dialog, and its view is the EditText.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(word);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screen.settle(a);
    }

    private static boolean panelShown(Activity_main_3 a) {
        // The period panel counts as shown while ratingLayout is visible.
        return a.ratingLayout.getVisibility() == View.VISIBLE;
    }

    @Test
    public void popularListsTheMostLikedOfThePeriod() throws Exception {
        Activity_main_3 a = launchOverSamples();
        // Two likes for id 2 and one for id 4 put 2 then 4 first, followed by the unliked pictures
        // newest first: 6, 5, 3, 1.
        PictureLoader.read(server.url() + "like?id=2");
        PictureLoader.read(server.url() + "like?id=2");
        PictureLoader.read(server.url() + "like?id=4");
        // The first press opens the period panel and the second closes it. Choosing 24h closes the
        // panel, lists the pictures and marks the rating button with the 24h icon.
        a.btnRating.performClick();
        assertTrue(panelShown(a));
        a.btnRating.performClick();
        assertFalse(panelShown(a));
        a.btnRating.performClick();
        a.btnRating24h.performClick();
        Screen.settle(a);
        assertFalse(panelShown(a));
        assertEquals(List.of(2, 4, 6, 5, 3, 1), Screen.ids(a));
        assertEquals(R.drawable.stats_bar_chart_white_select_24h, Screen.drawable(a.btnRating));

        a.btnRating.performClick();
        // A tap on the strip closes an open panel, and so does back.
        a.rowContainer.performClick();
        assertFalse(panelShown(a));
        a.btnRating.performClick();
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(panelShown(a));
    }

    @Test
    public void favoritesListsTheLikedPicturesUntilPressedAgain() throws Exception {
        server = Screen.startServer(new File("stubs/server/pictures"));
        Screen.settings().edit().putString("SETT_LIKES", "2,5").commit();
        Activity_main_3 a = Screen.launch().get();
        a.btnFavorite.performClick();
        Screen.settle(a);
        // Favorites list the liked ids newest first, 5 before 2, not in the saved order.
        assertEquals(List.of(5, 2), Screen.ids(a));
        assertEquals("favorites", Screen.markedMode(a));
        a.btnFavorite.performClick();
        Screen.settle(a);
        assertEquals(List.of(6, 5, 4, 3, 2, 1), Screen.ids(a));
        assertEquals("last pictures", Screen.markedMode(a));
    }

    @Test
    public void searchListsTheNamesHoldingTheWordUntilPressedAgain() throws Exception {
        Activity_main_3 a = launchOverSamples();
        // A word of blanks is ignored, and the mode stays 0, the newest list.
        search(a, "  ");
        assertEquals(0, AppSettings.listMode);
        // "O" matches regardless of case. A second press of the filter button goes back to the
        // newest list.
        search(a, "O");
        assertEquals(List.of(6, 3, 2), Screen.ids(a));
        assertEquals("search", Screen.markedMode(a));
        a.btnFilter.performClick();
        Screen.settle(a);
        assertEquals(List.of(6, 5, 4, 3, 2, 1), Screen.ids(a));
        Locale locale = Locale.getDefault();
        try { // any case in any locale: a Turkish capital I is an i
            Locale.setDefault(new Locale("tr", "TR"));
            search(a, "I");
            // Under a Turkish default, lowering "I" by the default locale gives a dotless i, so a
            // single match means the word is not lowered by the default locale.
            assertEquals(List.of(6), Screen.ids(a));
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void theModeThePeriodAndTheWordSurviveARestart() throws Exception {
        server = Screen.startServer(new File("stubs/server/pictures"));
        ActivityController<Activity_main_3> first = Screen.launch();
        // The 30-day period comes back as ratingPeriod 3, and the search as listMode 2 with its
        // word.
        first.get().btnRating30d.performClick();
        Screen.settle(first.get());
        search(first.get(), "o");
        first.pause().stop().destroy();

        Activity_main_3 a = Screen.launch().get();
        assertEquals(2, AppSettings.listMode);
        assertEquals(3, AppSettings.ratingPeriod);
        assertEquals("o", AppSettings.searchText);
        assertEquals(List.of(6, 3, 2), Screen.ids(a));
    }

    @Test
    public void aTapOpensTheFullSizeViewAtThatPictureAndAnotherReturns() throws Exception {
        // Sixteen generated pictures, so a seventh thumb exists to tap.
        server = Screen.startServer(Screen.pictures(folder, 16));
        Activity_main_3 a = Screen.launch().get();
        ThumbView thumb = ViewHelper.getThumbs(a.rowContainer).get(6);
        int id = thumb.getPictureId();
        thumb.performClick();
        Screen.settle(a);
        assertTrue(AppSettings.fullSizeMode);
        // Full size shows one column, scrolled to the tapped picture, with thumbs loading the M.
        // full-size URLs.
        assertEquals(1, (int) a.columnCount);
        assertEquals(id, ViewHelper.getVisibleId(a.scrollArea));
        assertTrue(ViewHelper.getThumbs(a.rowContainer).get(0).imageUrl.contains("/pics/M.p"));

        // Back leaves full size and keeps the same picture in view.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Screen.settle(a);
        assertFalse(AppSettings.fullSizeMode);
        assertEquals(id, ViewHelper.getVisibleId(a.scrollArea));

        ViewHelper.getThumbs(a.rowContainer).get(2).performClick();
        Screen.settle(a);
        // A tap on a picture in full size goes back to the grid, as back does.
        ViewHelper.getThumbs(a.rowContainer).get(0).performClick();
        Screen.settle(a);
        assertFalse(AppSettings.fullSizeMode);
    }
}
