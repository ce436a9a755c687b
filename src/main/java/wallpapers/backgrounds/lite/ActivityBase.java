/*
 * Empty Activity subclass with no behavior of its own.
 */
package wallpapers.backgrounds.lite;

import android.app.Activity;

public class ActivityBase extends Activity {
}
