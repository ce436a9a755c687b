/*
 * A runnable test that starts the sample picture server and launches the main screen. It prints
 * each thumb's id and image URL, whether the next and previous page arrows are attached, and which
 * list mode is marked. It asserts nothing, so the printed output is all it gives.
 */
package wallpapers.backgrounds.lite;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.PictureServer;
import unnamed.ThumbView;
import unnamed.ViewHelper;

// Starts the app on its host, Robolectric, against the picture server stand-in, and prints the main screen.
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() throws Exception {
        PictureServer server = Screen.startServer(new File("stubs/server/pictures"));
        System.out.println("Picture server: " + server.url());
        Activity_main_3 a = Screen.launch().get();
        for (ThumbView thumb : ViewHelper.getThumbs(a.rowContainer)) {
            System.out.println("thumb " + thumb.getPictureId() + " " + thumb.imageUrl);
        }
        // An arrow counts as shown while it has a parent, the same check the other tests make.
        System.out.println("next arrow: " + (a.btnNextPage.getParent() != null ? "shown" : "hidden"));
        System.out.println("previous arrow: " + (a.btnPrevPage.getParent() != null ? "shown" : "hidden"));
        System.out.println("marked: " + Screen.markedMode(a));
        server.stop();
    }
}
