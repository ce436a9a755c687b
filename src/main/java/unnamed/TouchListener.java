package unnamed;

import android.view.MotionEvent;
import android.view.View;

// Keeps every touch on the overlay from the strip beneath; a touch that ends clicks the overlay.
public final class TouchListener implements View.OnTouchListener {

    public TouchListener(int id) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP)
            v.performClick();
        return true;
    }
}
