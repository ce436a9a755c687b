package unnamed;

import android.view.View;
import android.widget.Button;

// A tap on the help overlay closes it through its back button.
public final class OverlayClickListener implements View.OnClickListener {
    private final Button backButton;

    public OverlayClickListener(Button backButton, int id) {
        this.backButton = backButton;
    }

    @Override
    public void onClick(View v) {
        backButton.performClick();
    }
}
