/*
 * Tests of how the main screen loads lists: the first page, failure after retries, answers that
 * are not a list, file names with spaces, paging with the next and previous arrows, reload, and
 * keeping the first visible picture across restarts. LoadCompleteListener is also called directly.
 * Most tests serve a folder, while launchAgainst points the saved server URL at a bare HttpServer
 * that returns a fixed code and body. Screen.launch settles until loading ends and the progress
 * dialog closes, so assertions follow a finished load.
 */
package wallpapers.backgrounds.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app2.boas.R;
import server.PictureServer;
import unnamed.AppSettings;
import unnamed.LoadCompleteListener;
import unnamed.MenuClickListener;
import unnamed.PictureLoader;
import unnamed.ThumbView;
import unnamed.ViewHelper;

@RunWith(RobolectricTestRunner.class)
public class LoadingTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    // the page on Robolectric's default screen: two columns of eight
    private static final int PAGE = 16;
    private PictureServer server;

    @After
    public void stopServer() {
        // launchAgainst never sets server, so it can still be null here.
        if (server != null)
            server.stop();
    }

    @Test
    public void startShowsTheNewestPicturesAndClosesTheProgress() throws Exception {
        server = Screen.startServer(new File("stubs/server/pictures"));
        Activity_main_3 a = Screen.launch().get();
        assertEquals(List.of(6, 5, 4, 3, 2, 1), Screen.ids(a));
        for (ThumbView thumb : ViewHelper.getThumbs(a.rowContainer)) {
            // Thumbs load the small Ms. images, and each one gets a drawable.
            assertTrue(thumb.imageUrl.startsWith(server.url() + "pics/Ms."));
            assertNotNull(thumb.image.getDrawable());
        }
        // Six pictures fit on one page, so there is no next arrow.
        assertNull(a.btnNextPage.getParent());
        assertFalse(a.pictureLoader.progressDialog.isShowing());
    }

    // the screen against a server that answers every request with that code and body
    private Activity_main_3 launchAgainst(int code, String body, AtomicInteger requests) throws Exception {
        HttpServer other = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        other.createContext("/", exchange -> {
            requests.incrementAndGet();
            // -1 declares no body for an empty string; otherwise the length is sent, which equals
            // the byte count for the ASCII bodies used here.
            exchange.sendResponseHeaders(code, body.isEmpty() ? -1 : body.length());
            exchange.getResponseBody().write(body.getBytes());
            exchange.close();
        });
        other.start();
        // Started only for its resets of the app statics and then stopped; the URL it saved is
        // replaced on the next line.
        Screen.startServer(folder.getRoot()).stop();
        Screen.settings().edit()
                .putString("SETT_SERVER_URL", "http://localhost:" + other.getAddress().getPort() + "/").commit();
        Activity_main_3 a = Screen.launch().get();
        // The bare server is stopped only after the launch has settled, so every request has
        // already been made.
        other.stop(0);
        return a;
    }

    @Test
    public void noAnswerIsTriedThreeTimesThenTheScreenSaysSo() throws Exception {
        AtomicInteger requests = new AtomicInteger();
        Activity_main_3 a = launchAgainst(500, "", requests);
        // A 500 is tried three times, and then the screen shows the unreachable toast, an empty
        // strip, loading cleared and the progress dialog closed.
        assertEquals(3, requests.get());
        assertEquals(a.getString(R.string.server_unreachable), ShadowToast.getTextOfLatestToast());
        assertTrue(Screen.ids(a).isEmpty());
        assertFalse(a.loading);
        assertFalse(a.pictureLoader.progressDialog.isShowing());
    }

    @Test
    public void anAnswerThatIsNoListIsNoSuccess() throws Exception {
        // A 200 whose body is not a list fails the same way.
        Activity_main_3 a = launchAgainst(200, "<html>Sign in</html>", new AtomicInteger());
        assertEquals(a.getString(R.string.server_unreachable), ShadowToast.getTextOfLatestToast());
        assertFalse(a.loading);
        assertFalse(a.pictureLoader.progressDialog.isShowing());
    }

    @Test
    public void aNameWithASpaceLoadsItsPictureAndItsFullSize() throws Exception {
        Files.copy(Path.of("stubs/server/pictures/sand.png"), folder.getRoot().toPath().resolve("sand dune.png"));
        server = Screen.startServer(folder.getRoot());
        Activity_main_3 a = Screen.launch().get();
        assertNotNull(ViewHelper.getThumbs(a.rowContainer).get(0).image.getDrawable());
        // The full-size URL of a name with a space must also be readable from the server.
        assertNotNull(PictureLoader.read(MenuClickListener.fullSizeUrl(AppSettings.pictures.get(0))));
    }

    @Test
    public void nextLoadsOneMorePageAndPreviousGoesBack() throws Exception {
        // Forty pictures: two full pages and 8 more.
        server = Screen.startServer(Screen.pictures(folder, PAGE * 2 + 8));
        Activity_main_3 a = Screen.launch().get();
        int page = AppSettings.pageSize;
        assertEquals(PAGE, page);
        int newest = page * 2 + 8;
        assertEquals(page, Screen.ids(a).size());
        assertEquals(newest, (int) Screen.ids(a).get(0));
        assertNotNull(a.btnNextPage.getParent());

        a.btnNextPage.performClick();
        Screen.settle(a);
        assertEquals(page * 2, AppSettings.pictures.size());
        // After one next, 32 pictures are held and the last id is 40 - 32 + 1 = 9.
        assertEquals(newest - page * 2 + 1, (int) Screen.ids(a).get(Screen.ids(a).size() - 1));

        a.btnNextPage.performClick();
        Screen.settle(a);
        // The second next loads the remaining 8, for 40 in all, ending at id 1, and the next arrow
        // is removed.
        assertEquals(newest, AppSettings.pictures.size());
        assertEquals(1, (int) Screen.ids(a).get(Screen.ids(a).size() - 1));
        assertNull(a.btnNextPage.getParent());
        assertNotNull(a.btnPrevPage.getParent());
        // The strip no longer starts at 40, so only part of the held list is shown, and previous
        // is offered.
        assertTrue(Screen.ids(a).get(0) < newest);

        a.btnPrevPage.performClick();
        Screen.settle(a);
        assertEquals(newest, (int) Screen.ids(a).get(0));
        assertNull(a.btnPrevPage.getParent());
    }

    @Test
    public void reloadListsTheLastPicturesFresh() throws Exception {
        server = Screen.startServer(new File("stubs/server/pictures"));
        Activity_main_3 a = Screen.launch().get();
        a.btnFavorite.performClick();
        Screen.settle(a);
        assertTrue(Screen.ids(a).isEmpty());

        a.btnReload.performClick();
        Screen.settle(a);
        assertEquals(0, AppSettings.listMode);
        assertEquals(List.of(6, 5, 4, 3, 2, 1), Screen.ids(a));
    }

    @Test
    public void theFirstVisiblePictureIsKeptForTheNextStart() throws Exception {
        server = Screen.startServer(Screen.pictures(folder, PAGE));
        ActivityController<Activity_main_3> first = Screen.launch();
        Activity_main_3 a = first.get();
        // Scrolls to the left edge of the column holding thumb number columns, the second column,
        // so the visible id drops below 16.
        a.scrollArea.scrollTo(((android.view.View) ViewHelper.getThumbs(a.rowContainer).get(AppSettings.columns).getParent()).getLeft(), 0);
        int visible = ViewHelper.getVisibleId(a.scrollArea);
        assertTrue(visible < PAGE);
        first.pause().stop().destroy();

        Activity_main_3 next = Screen.launch().get();
        assertEquals(visible, ViewHelper.getVisibleId(next.scrollArea));
    }

    @Test
    public void aFreshListReplacesAndOneMorePageAppendsFromTheLastId() throws Exception {
        server = Screen.startServer(new File("stubs/server/pictures"));
        Activity_main_3 a = Screen.launch().get();
        AppSettings.ratingPeriod = 2;
        // With ratingPeriod set to 2, listUrl builds the query from AppSettings and the listener's
        // arguments. The prefix checked is mode 1, period 2, from 1 and count 4.
        String url = new LoadCompleteListener(a, new int[1], new Button(a), new StringBuilder(), 3, null, 4, null, new Button(a), null).listUrl();
        assertTrue(url, url.startsWith(server.url() + "list?mode=1&period=2&from=1&count=4&"));

        StringBuilder broken = new StringBuilder("[{\"id\":8},7]");
        // The second element of this answer is not an object, so the six pictures already held
        // stay unchanged.
        new LoadCompleteListener(a, new int[1], new Button(a), broken, 0, null, null, null, new Button(a), null).run();
        assertEquals(6, AppSettings.pictures.size());

        StringBuilder answer = new StringBuilder("[{\"id\":9,\"baseUrl\":\"b/\",\"fileName\":\"f\",\"last\":true}]");
        // This call appends after the last id, giving 7 pictures with id 9 at the end. The next
        // call, with 0, replaces the list, and "last" sets isLast.
        new LoadCompleteListener(a, new int[1], new Button(a), answer, 1, null, null, null, null, null).run();
        assertEquals(7, AppSettings.pictures.size());
        assertEquals(9, AppSettings.pictures.get(6).id);
        new LoadCompleteListener(a, new int[1], new Button(a), answer, 0, null, null, null, null, null).run();
        assertEquals(1, AppSettings.pictures.size());
        assertTrue(AppSettings.pictures.get(0).isLast);
    }
}
