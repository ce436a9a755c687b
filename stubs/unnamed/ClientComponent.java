// Stand-in for the ad SDK's client component: it carries the application context, its other parts stay unset.
package unnamed;

import android.content.Context;

public final class ClientComponent {
    public final ContextBinding appContext;
    public ValueProvider adConfig, adLoaderState, adapterState, appConfig, bannerSource, bannerState, browserSettings,
            cacheSource, clickSource, clock, configSource, dataSource, deviceState, eventLog, historySource, inspector,
            keySource, layout, layoutSource, lifecycle, listSource, mainHandler, measurement, networkSource, pingSource,
            queueSource, requestQueue, scheduler, sessionSource, sessionState, settings, sizeSource, storageSource,
            urlSource, viewInfo, viewState, viewTracker, viewerSource, workExecutor;

    public ClientComponent(Context context) {
        this.appContext = new ContextBinding(context);
    }

    public static ContextBinding appContextOf(ClientComponent c) {
        return c.appContext;
    }

    public static ValueProvider browserSourceOf(ClientComponent c) {
        return null;
    }

    public static ValueProvider handlerSourceOf(ClientComponent c) {
        return null;
    }

    public static ValueProvider pipelineSourceOf(ClientComponent c) {
        return null;
    }

    public static ValueProvider primaryDisplayOf(ClientComponent c) {
        return null;
    }

    public static ValueProvider rendererSourceOf(ClientComponent c) {
        return null;
    }

    public static ValueProvider secondaryDisplayOf(ClientComponent c) {
        return null;
    }

    public static ValueProvider settingsOf(ClientComponent c) {
        return null;
    }

    public static ValueProvider workExecutorOf(ClientComponent c) {
        return null;
    }
}
