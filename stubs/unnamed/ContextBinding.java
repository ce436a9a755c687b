// Stand-in for the ad SDK's binding of the application context.
package unnamed;

import android.content.Context;

public final class ContextBinding implements Binding {
    public final Context context;

    public ContextBinding(Context context) {
        this.context = context;
    }
}
