/*
 * Robolectric tests of how the ad-related component graphs are wired. Two tests build a registry
 * or renderer component, create a session and check that it keeps the exact objects passed in.
 * They then read binding names from map inputs and compare them in order. The other two tests
 * check SignalSupplier's source form against a registered flag and its consumer form against a
 * counting callback.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;
import com.google.android.gms.ads.internal.client.zzbh;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdWiringTest {
    /**
     * Robolectric's application context, so constructors that need Android run on the JVM.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Reads one dependency from a binding's inputs array; anything that is not a BindingBase makes
     * the cast throw ClassCastException.
     */
    private static Object input(Object binding, int index) {
        return ((BindingBase) binding).inputs[index];
    }

    @Test
    public void interstitialGraphMakesSessionAndNamesSetters() {
        AppComponent app = new AppComponent(context);
        AdComponentRegistry registry = new AdComponentRegistry(app, new EventModule(), new EventModule(), new RequestModule(),
                new ConfigurationModule(), new RendererModule(), new RendererModule(), new TaskModule(), new OptionsModule());
        AdRequestInfo info = new AdRequestInfo();
        SessionModule module = new SessionModule();
        AdSessionComponent session = registry.createSession(info, module);
        // assertSame checks identity, so a copy of any of these objects would fail the test.
        assertSame(app, session.appComponent);
        assertSame(registry, session.component);
        assertSame(info, session.requestInfo);
        assertSame(module, session.sessionModule);

        List names = new ArrayList();
        // Collects keys from each setter map in turn; assertEquals on lists compares order as well
        // as content, so key order matters.
        for (Object setters : registry.settingsRegistry.inputs) {
            names.addAll(((BindingMap) setters).bindings.keySet());
        }
        assertEquals(Arrays.asList("setAppMeasurementNPA", "setInspectorServerData", "setCookie", "setRenderInBrowser",
                "contentUrlOptedOutSetting", "contentVerticalOptedOutSetting", "setAppMeasurementConsentConfig",
                "setInspectorGesture", "setTestMode"), names);
    }

    @Test
    public void bannerGraphMakesSessionAndNamesRenderers() {
        ClientComponent owner = new ClientComponent(context);
        RendererComponent component = new RendererComponent(owner, new QueueSource(), new ThreadSource(), new TaskExecutor(),
                new TaskExecutor(), new AppContext(), new RequestSource(), new SettingsSource(), new SettingsSource(),
                new AdapterWrapper(), new LifecycleSource(), new GestureSetting());
        AdRequestInfo info = new AdRequestInfo();
        // A real Activity built by Robolectric hosts the container, together with a fresh layout.
        AdContainer adContainer = new AdContainer(Robolectric.buildActivity(Activity.class).get(), new LinearLayout(context));
        RendererSession session = component.createSession(info, adContainer);
        assertSame(adContainer, session.adContainer);
        assertSame(owner, session.owner);
        assertSame(component, session.component);
        assertSame(info, session.requestInfo);

        // Takes the first input of the switcher's first input, which must be the renderer map or
        // the cast fails.
        MapProvider renderers = (MapProvider) input(input(component.rendererSwitcher, 0), 0);
        assertEquals(Arrays.asList("RtbRendererBanner", "FirstPartyRendererBanner", "RecursiveRendererSwitcher",
                "ThirdPartyRendererBanner", "FirstPartyDelayBannerRenderer", "CustomRenderer", "RecursiveRendererBanner"),
                new ArrayList(renderers.bindings.keySet()));
    }

    @Test
    public void sourceAnswersTheRegisteredFlag() {
        // The supplier must return the flag's value, and the flag must be in the registry.
        assertEquals(FlagSetImpl.FLAG.getValue(), SignalSupplier.AS_SOURCE.provideValue());
        assertTrue(FlagRegistry.entries.contains(FlagSetImpl.FLAG));
    }

    @Test
    public void consumerCallsZzdOnce() {
        int[] calls = {0};
        // The cast makes the lambda a zzbh, and the one-element array lets the lambda change the
        // count, since it can only capture effectively final locals.
        SignalSupplier.AS_CONSUMER.accept((zzbh) () -> calls[0]++);
        // Exactly one call is required; a second call would make the count 2 and fail the test.
        assertEquals(1, calls[0]);
    }
}
