package unnamed;

import android.app.Dialog;

// Keeps the open info dialog, which closes with the screen.
public final class DialogHolder {
    public static Dialog dialog;

    public DialogHolder(int id) {
    }
}
