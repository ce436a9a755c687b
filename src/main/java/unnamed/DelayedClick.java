/*
 * Runnable that clicks the given button when it runs, so a click can be posted to happen later.
 */
package unnamed;

import android.widget.Button;

public final class DelayedClick implements Runnable {
    private final Button button;

    public DelayedClick(int id, Button button) {
        this.button = button;
    }

    @Override
    public void run() {
        button.performClick();
    }
}
