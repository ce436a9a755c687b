/*
 * Static helpers that move settings between the preferences store and the static AppSettings
 * fields, apply a chosen language, and size dialogs and text. loadSettings refreshes the screen
 * metrics before reading the stored server URL. switchListMode writes the list mode, period and
 * search text, restyles the buttons and starts a fresh load. updateScreenMetrics turns the display
 * density into the pixel sizes used for layout.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import java.util.Locale;

import wallpapers.backgrounds.lite.Activity_main_3;

public final class UiHelper {

    public static void loadSettings(Activity activity) {
        updateScreenMetrics(activity);
        SharedPreferences settings = activity.getSharedPreferences("WALLPAPERS_SETTINGS", 0);
        // the help overlay shows on the first start
        if (settings.getInt("SETT_SHOW_INFO", 0) == 0)
            settings.edit().putInt("SETT_SHOW_INFO", 2).commit();
        // Falls back to the built-in default when no URL is stored.
        AppSettings.serverUrl = settings.getString("SETT_SERVER_URL", "http://localhost:8080/");
    }

    public static void loadListMode(Context context) {
        SharedPreferences settings = context.getSharedPreferences("WALLPAPERS_SETTINGS", 0);
        // The defaults are list mode 0, period 0 and an empty search.
        AppSettings.listMode = settings.getInt("SETT_LIST_MODE", 0);
        AppSettings.ratingPeriod = settings.getInt("SETT_RATING_PERIOD", 0);
        AppSettings.searchText = settings.getString("SETT_SEARCH_TEXT", "");
    }

    // saves the list mode, the period and the search word, then loads that list fresh
    public static void switchListMode(Activity_main_3 a, int listMode) {
        a.getSharedPreferences("WALLPAPERS_SETTINGS", 0).edit().putInt("SETT_LIST_MODE", listMode)
                .putInt("SETT_RATING_PERIOD", AppSettings.ratingPeriod)
                .putString("SETT_SEARCH_TEXT", AppSettings.searchText).commit();
        a.updateButtonStyles();
        // listMode * 2 is even, so the load replaces the list; e.g. mode 1 gives type 2.
        a.initiateLoadingPictures(listMode * 2, null, null, null, null);
    }

    public static void applyLanguage(Context context) {
        String language = context.getSharedPreferences("WALLPAPERS_SETTINGS", 0).getString("SETT_LANGUAGE", null);
        // With no stored language, the current locale stays.
        if (language == null)
            return;
        Resources res = context.getResources();
        Configuration config = res.getConfiguration();
        // The stored string is used as the language code of a new Locale.
        config.setLocale(new Locale(language));
        res.updateConfiguration(config, res.getDisplayMetrics());
    }

    public static String getText(Context context, int id) {
        return context.getString(id);
    }

    // {x, y} on screen
    public static Integer[] getLocation(View view, View parent) {
        int[] xy = new int[2];
        // Coordinates are absolute on screen, in pixels.
        view.getLocationOnScreen(xy);
        return new Integer[] { xy[0], xy[1] };
    }

    public static void setTextSize(TextView view, int sp) {
        // sp units scale with the user's font size setting.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public static void setupDialogWindow(Window window, int width, int height, View content, int background) {
        window.setBackgroundDrawableResource(background);
        // A height of 0 or less wraps the content; the width is always applied.
        window.setLayout(width, height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT);
        if (content != null)
            content.setMinimumWidth(width);
    }

    public static void updateScreenMetrics(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        AppSettings.screenWidth = dm.widthPixels;
        AppSettings.screenHeight = dm.heightPixels;
        // The flags nest, which is why fullSizeUrl checks from the highest down: 320 dpi sets all
        // three, while 240 dpi sets only high and medium.
        AppSettings.extraHighDensity = dm.densityDpi >= DisplayMetrics.DENSITY_XHIGH;
        AppSettings.highDensity = dm.densityDpi >= DisplayMetrics.DENSITY_HIGH;
        AppSettings.mediumDensity = dm.densityDpi >= DisplayMetrics.DENSITY_MEDIUM;
        // Converts dp to pixels and truncates: at density 2.0, 48 dp gives 96 px and 40 dp gives
        // 80 px; at 1.5, 4 dp gives 6 px.
        AppSettings.buttonSize = (int) (48 * dm.density);
        AppSettings.arrowWidth = (int) (40 * dm.density);
        AppSettings.spacing = (int) (4 * dm.density);
        AppSettings.thumbMargin = (int) (4 * dm.density);
        AppSettings.paddingUnit = (int) (2 * dm.density);
        AppSettings.labelOffsetY = (int) (12 * dm.density);
    }
}
