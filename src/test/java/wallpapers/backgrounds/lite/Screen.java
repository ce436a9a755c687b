package wallpapers.backgrounds.lite;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.Button;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app2.boas.R;
import server.PictureServer;
import unnamed.AppSettings;
import unnamed.ScrollArea;
import unnamed.ThumbView;
import unnamed.ViewHelper;

// Test helper: the main screen under Robolectric against the picture server stand-in.
public final class Screen {

    public static PictureServer startServer(File folder) throws Exception {
        // a new process: the app's statics start empty
        AppSettings.pictures.clear();
        AppSettings.fullSizeMode = false;
        ScrollArea.positionId = null;
        // Port 0 picks a free port. The settings then point the app at it.
        PictureServer server = PictureServer.start(folder, 0);
        settings().edit()
                .putString("SETT_SERVER_URL", server.url()).commit();
        return server;
    }

    // the app's preferences
    public static SharedPreferences settings() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("WALLPAPERS_SETTINGS", 0);
    }

    // a folder of n empty pictures, p01.png ... (ids 1..n)
    public static File pictures(TemporaryFolder folder, int n) throws Exception {
        for (int i = 1; i <= n; i++) {
            new FileOutputStream(folder.newFile(String.format("p%02d.png", i))).close();
        }
        return folder.getRoot();
    }

    // create, start and resume, then the first load
    public static ActivityController<Activity_main_3> launch() throws Exception {
        ActivityController<Activity_main_3> controller = Robolectric.buildActivity(Activity_main_3.class).setup();
        settle(controller.get());
        return controller;
    }

    // runs the posted work and waits for the background loads and the progress's timer
    public static void settle(Activity_main_3 a) throws Exception {
        // The loop stops after six quiet rounds in a row, or after 200 rounds (about 10 s of
        // sleeps), even if the screen is still busy.
        for (int quiet = 0, i = 0; quiet < 6 && i < 200; i++) {
            // The real sleep lets background threads finish, and idleFor advances the looper clock
            // 300 ms so timers fire.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            boolean busy = a.loading || a.pictureLoader.progressDialog != null && a.pictureLoader.progressDialog.isShowing();
            quiet = busy ? 0 : quiet + 1;
        }
    }

    // the strip's picture ids in order
    public static List<Integer> ids(Activity_main_3 a) {
        List<Integer> ids = new ArrayList<Integer>();
        for (ThumbView thumb : ViewHelper.getThumbs(a.rowContainer)) {
            ids.add(thumb.getPictureId());
        }
        return ids;
    }

    // which list-mode button is marked
    public static String markedMode(Activity_main_3 a) {
        if (drawable(a.btnFavorite) == R.drawable.ic_menu_heart_selected)
            return "favorites";
        if (drawable(a.btnFilter) == R.drawable.ic_menu_filter_white_select)
            return "search";
        // Any rating icon other than the plain one means a period is chosen.
        if (drawable(a.btnRating) != R.drawable.stats_bar_chart_white)
            return "popular";
        return "last pictures";
    }

    public static int drawable(Button button) {
        // The mark is read from the resource id of the left compound drawable.
        return shadowOf(button.getCompoundDrawables()[0]).getCreatedFromResId();
    }
}
