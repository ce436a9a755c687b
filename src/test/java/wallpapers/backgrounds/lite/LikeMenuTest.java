/*
 * Tests of likes and of the long-press menu on a thumb. The heart toggles a like both in the
 * settings and on the server, the menu's four items like, download, share and show info, and
 * ListUtils keeps the liked ids as a comma list in SETT_LIKES. Before each test the sample server
 * is started, the help is marked as seen so no overlay covers the strip, and the screen is
 * launched. menu() long-presses the third thumb and clicks an item by position.
 */
package wallpapers.backgrounds.lite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.PictureServer;
import unnamed.DialogHolder;
import unnamed.ListUtils;
import unnamed.PictureLoader;
import unnamed.ThumbView;
import unnamed.ViewHelper;

@RunWith(RobolectricTestRunner.class)
public class LikeMenuTest {
    private PictureServer server;
    private ActivityController<Activity_main_3> controller;
    private Activity_main_3 a;

    @Before
    public void launch() throws Exception {
        server = Screen.startServer(new File("stubs/server/pictures"));
        Screen.settings().edit().putInt("SETT_SHOW_INFO", 1).commit();
        controller = Screen.launch();
        a = controller.get();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    // the thumb of picture 4, sand.png
    private ThumbView sand() {
        // In the newest-first strip of ids 6 to 1, index 2 is id 4.
        return ViewHelper.getThumbs(a.rowContainer).get(2);
    }

    private void menu(int item) throws Exception {
        assertTrue(sand().performLongClick());
        // The popup's content view is a list, and the item is clicked with both position and id
        // set to its index.
        ListView list = (ListView) a.popupMenu.getContentView();
        list.performItemClick(null, item, item);
        Screen.settle(a);
    }

    private String serverLikes() {
        // Asks the server's list endpoint for id 4 and keeps only the digits after "likes":, so an
        // answer without that field comes back whole and never equals "1".
        return new String(PictureLoader.read(server.url() + "list?mode=3&ids=4")).replaceAll(".*\"likes\":(\\d+).*", "$1");
    }

    @Test
    public void theHeartLikesThenUnlikesAndTheMarksSurviveARestart() throws Exception {
        sand().likeText.performClick();
        assertEquals("1", sand().likeText.getText().toString());
        assertEquals(View.VISIBLE, sand().likeIcon.getVisibility());
        // The like reaches the server in the background, so this polls up to 50 times 20 ms apart,
        // about one second.
        for (int i = 0; i < 50 && !serverLikes().equals("1"); i++)
            Thread.sleep(20);
        assertEquals("1", serverLikes());
        a.btnFavorite.performClick();
        Screen.settle(a);
        assertEquals(List.of(4), Screen.ids(a));

        controller.pause().stop().destroy();
        // The favorites mode is still chosen after the restart, so the first thumb is picture 4,
        // still marked from the saved likes.
        a = Screen.launch().get();
        assertEquals(View.VISIBLE, ViewHelper.getThumbs(a.rowContainer).get(0).likeIcon.getVisibility());
        ViewHelper.getThumbs(a.rowContainer).get(0).likeText.performClick();
        assertEquals(View.INVISIBLE, ViewHelper.getThumbs(a.rowContainer).get(0).likeIcon.getVisibility());
        // Unliking empties SETT_LIKES, but the server's count stays at 1.
        assertEquals("", Screen.settings().getString("SETT_LIKES", null));
        assertEquals("1", serverLikes());
    }

    @Test
    public void aLongPressOpensTheMenuWhoseLikeLikes() throws Exception {
        assertTrue(sand().performLongClick());
        assertTrue(a.popupMenu.isShowing());
        assertEquals(sand(), a.popupMenu.thumb);
        // The four items are like, download, share and info, at positions 0 to 3.
        assertEquals(4, ((ListView) a.popupMenu.getContentView()).getAdapter().getCount());
        menu(0);
        assertFalse(a.popupMenu.isShowing());
        assertEquals("4", Screen.settings().getString("SETT_LIKES", null));
    }

    @Test
    public void downloadSavesTheFullSizePictureAndSaysWhere() throws Exception {
        menu(1);
        File saved = new File(a.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "sand.png");
        // The download runs in the background, so settle repeats up to 50 times until a toast
        // appears.
        for (int i = 0; i < 50 && ShadowToast.getLatestToast() == null; i++)
            Screen.settle(a);
        assertEquals("Saved to " + saved.getPath(), ShadowToast.getTextOfLatestToast());
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/pictures/sand.png").toPath()), Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void shareOffersTheFullSizeUrl() throws Exception {
        menu(2);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the full-size URL: the pics path with M. before the file name.
        assertEquals(server.url() + "pics/M.sand.png", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void infoShowsTheIdTheFileAndTheLikesUntilTheScreenCloses() throws Exception {
        menu(3);
        assertTrue(DialogHolder.dialog.isShowing());
        String text = shadowOf((android.app.AlertDialog) DialogHolder.dialog).getMessage().toString();
        // The sample server starts picture 4 with 0 likes.
        assertEquals("Id: 4\nFile: sand.png\nLikes: 0", text);
        controller.pause().stop().destroy();
        // Destroying the activity dismisses the info dialog kept in DialogHolder.
        assertFalse(DialogHolder.dialog.isShowing());
    }

    @Test
    public void likesAreSavedReadBackAndUnliked() throws Exception {
        ListUtils.setLiked(a, 2, true);
        ListUtils.setLiked(a, 5, true);
        // Liking the same id twice stores it once, and the ids keep the order in which they were
        // liked.
        ListUtils.setLiked(a, 2, true);
        ListUtils.loadLikes(a);
        assertEquals("2,5", ListUtils.likedIds());
        ListUtils.setLiked(a, 2, false);
        ListUtils.loadLikes(a);
        assertNull(ListUtils.findLike(2));
        assertEquals("5", Screen.settings().getString("SETT_LIKES", null));
    }
}
