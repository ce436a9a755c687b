/*
 * Turns an arrow tap into a click on the shot button, tagging it first with the direction so that
 * button's click handler can read it.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import wallpapers.backgrounds.lite.Activity_main_3;

// Pages the strip: 1 next, 0 previous.
public final class ArrowClickListener implements View.OnClickListener {
    private final Button shot;
    private final int direction;

    public ArrowClickListener(Activity_main_3 a, Button shot, int direction) {
        this.shot = shot;
        this.direction = direction;
    }

    @Override
    public void onClick(View v) {
        // Set before performClick, which runs the handler at once.
        shot.setTag(direction);
        shot.performClick();
    }
}
