/*
 * A ProgressDialog subclass that adds nothing and is built from a context alone.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

public final class LoadingDialog extends ProgressDialog {

    public LoadingDialog(Context context) {
        super(context);
    }
}
