// Stand-in for the ad SDK's app-wide component: it carries the application context, its other parts stay unset.
package unnamed;

import android.content.Context;

public final class AppComponent {
    public final ContextBinding context;
    public SchedulerBinding scheduler;
    public ClockBinding clock;
    public InstanceBinding configInstance;
    public Binding storage, network, preferences, browser, backgroundTasks, deviceInfo, monitor, settings, options,
            observers, logger, reporter, session, permissions, timers, tracker, registry, notifier, queue, uploader,
            identity;

    public AppComponent(Context context) {
        this.context = new ContextBinding(context);
    }

    public static ContextBinding provideContext(AppComponent c) {
        return c.context;
    }

    public static ClockBinding provideClock(AppComponent c) {
        return null;
    }

    public static StateBinding provideState(AppComponent c) {
        return null;
    }

    public static InstanceBinding provideConfigurationInstance(AppComponent c) {
        return null;
    }

    public static FactoryBinding provideFactory(AppComponent c) {
        return null;
    }

    public static AdLoaderConfig provideAdLoaderConfig(AppComponent c) {
        return null;
    }

    public static AdLoaderConfig provideAdConfig(AppComponent c) {
        return null;
    }

    public static PreferencesFactory providePreferencesFactory(AppComponent c) {
        return null;
    }

    public static StoreBinding provideStore(AppComponent c) {
        return null;
    }

    public static VisibilityBinding provideVisibility(AppComponent c) {
        return null;
    }

    public static TransportBinding provideTransport(AppComponent c) {
        return null;
    }

    public static TransportBinding provideSecondaryTransport(AppComponent c) {
        return null;
    }

    public static Binding provideAnalytics(AppComponent c) {
        return null;
    }

    public static Binding provideCache(AppComponent c) {
        return null;
    }

    public static Binding provideConnectivity(AppComponent c) {
        return null;
    }

    public static Binding provideDispatcher(AppComponent c) {
        return null;
    }

    public static Binding provideEventBus(AppComponent c) {
        return null;
    }

    public static Binding provideFileStore(AppComponent c) {
        return null;
    }

    public static Binding provideHandler(AppComponent c) {
        return null;
    }

    public static Binding provideInspector(AppComponent c) {
        return null;
    }

    public static Binding provideLifecycle(AppComponent c) {
        return null;
    }

    public static Binding provideLinks(AppComponent c) {
        return null;
    }

    public static Binding provideLocation(AppComponent c) {
        return null;
    }

    public static Binding provideMediaSettings(AppComponent c) {
        return null;
    }

    public static Binding provideOptions(AppComponent c) {
        return null;
    }

    public static Binding provideQueueExecutor(AppComponent c) {
        return null;
    }

    public static Binding provideRenderSettings(AppComponent c) {
        return null;
    }

    public static Binding provideRequestEntry(AppComponent c) {
        return null;
    }

    public static Binding provideRequestSource(AppComponent c) {
        return null;
    }

    public static Binding provideResources(AppComponent c) {
        return null;
    }

    public static Binding provideResponseEntry(AppComponent c) {
        return null;
    }

    public static Binding provideUserAgent(AppComponent c) {
        return null;
    }
}
