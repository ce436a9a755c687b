/*
 * Holds app-wide mutable state in static fields: the picture list, ad unit ids, the server
 * address, the search and list mode, and screen metrics.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AppSettings {
    /**
     * Static fields are shared by every caller and last as long as the process; nothing here is
     * synchronized.
     */
    public static ArrayList<PictureItem> pictures = new ArrayList<PictureItem>();
    public static List infoItems;

    // Google's published sample unit ids: [0] interstitial, [1] banner
    public static String[] adUnitIds = new String[] { "ca-app-pub-3940256099942544/1033173712", "ca-app-pub-3940256099942544/6300978111" };
    public static String serverUrl = "http://localhost:8080/";
    /**
     * Stays empty until ToggleClickListener stores a trimmed, non-empty word from the search
     * dialog.
     */
    public static String searchText = "";

    // 0 last pictures, 1 popular in ratingPeriod, 2 search, 3 favorites
    public static int listMode = 0;
    /**
     * RatingPeriodClickListener sets this field: 0 is all time, and 1 to 4 are periods of one up
     * to 366 days.
     */
    public static int ratingPeriod = 0;
    public static boolean fullSizeMode = false;

    public static int pageSize = 16;
    public static int columns = 2;

    public static boolean extraHighDensity;
    public static boolean highDensity;
    public static boolean mediumDensity;
    public static int screenWidth;
    public static int screenHeight;
    public static int reservedHeight;
    public static int topOffset;
    public static int arrowWidth;
    public static int buttonSize;
    public static int spacing;
    public static int thumbMargin;
    public static int paddingUnit;
    public static int labelOffsetY;
    /**
     * ARGB: alpha 0xFF is opaque, and 0x20 in each color channel gives a dark gray.
     */
    public static int panelColor = 0xFF202020;
}
