/*
 * Builds, in one constructor, the whole object graph a renderer needs, keeps its parts in public
 * fields, and hands out per-request sessions from createSession. The constructor takes
 * dependencies from the owning ClientComponent and from its own arguments, composes them into
 * providers, factories, sets (SetProvider) and string-keyed maps (MapProvider), and feeds earlier
 * results into later ones. The main path runs from pendingRequests and pipelineProvider into
 * RendererWorker, then through AdMeasurer, adPipeline, appRenderer and renderSet into the banner
 * renderers, and ends in rendererFactory, which gathers thirteen inputs. adRequestFactory,
 * SharedFactories.background, pingProvider, viewProvider and applicationContext are shared by many
 * parts, so the statement order follows their dependencies.
 */
package unnamed;

/**
 * Holds the wired graph as public fields so that sessions and other code can reach individual
 * parts. Only the constructor assigns them, and nothing in this class reassigns them later.
 */
public final class RendererComponent extends RendererComponentBase {
    public final ThreadSource threadFactory;
    public final ClientComponent owner;
    public final AppContext context;
    public final RequestSource requestFactory;
    public final RendererComponent self = this;
    /**
     * Fields from here through rendererSession are not final, and the constructor reads several of
     * them back while wiring later parts. Moving an assignment below its first read would pass
     * null into the dependent factory instead of failing to compile.
     */
    public ValueProvider signalsProvider;
    public BindingFactory renderInitializer;
    public RendererRegistry rendererRegistry;
    public ValueProvider listProvider;
    public ValueProvider pendingRequests;
    public InstanceHolder lifecycleHolder;
    public ValueProvider rendererFilter;
    public ValueProvider filteredRenderers;
    public AdRequestFactory adRequestFactory;
    public ValueProvider fallbackProvider;
    public ValueProvider mediationProvider;
    public ValueProvider mediationRenderer;
    public ValueProvider tagProvider;
    public ValueProvider tagRenderer;
    public ValueProvider mediationChain;
    public ValueProvider viewProvider;
    public ViewFactory viewRenderer;
    public ContextFactory viewContext;
    public ValueProvider viewFilter;
    public LinkFactory viewProviderHolder;
    public ValueProvider rendererSelector;
    public ValueProvider rendererSupplier;
    public ValueProvider rendererTrigger;
    public ValueProvider rendererFactoryProvider;
    public ValueProvider measurementProvider;
    public ViewFactory measurementHolder;
    public ValueProvider stateSourceProvider;
    public StateDescriptor stateDescriptor;
    public ValueProvider stateProvider;
    public ValueProvider pipelineProvider;
    public ValueProvider cookieProvider;
    public StateHolder stateHolder;
    public ValueProvider errorProvider;
    public ValueProvider pipelineFilter;
    public PairFactory pingRenderer;
    public TokenHolder tokenHolder;
    public QuintFactory tagLoader;
    public SetProvider ratingsHolder;
    public QuadFactory ratingRenderer;
    public ValueProvider pingProvider;
    public PingHolder pingHolder;
    public SourceFactory mediationSource;
    public QuadFactory viewWork;
    public PairFactory mediaRenderer;
    public TripleFactory mediaLoader;
    public QuadFactory clickRenderer;
    public PairFactory pageRenderer;
    public UnaryFactory optionsRenderer;
    public PairFactory cacheRenderer;
    public PairFactory cacheLoader;
    public PairFactory reportRenderer;
    public UnaryFactory handlerRenderer;
    public QuadFactory eventRenderer;
    public PairFactory stateRenderer;
    public PairFactory configRenderer;
    public TripleFactory sessionRenderer;
    public PairFactory dataRenderer;
    public UnaryFactory popupRenderer;
    public TripleFactory listRenderer;
    public UnaryFactory timerRenderer;
    public PairFactory bannerRenderer;
    public PairFactory bannerLoader;
    public ValueProvider bannerProviderHolder;
    public DispatcherFactory rendererDispatcher;
    public PairFactory linkRenderer;
    public UnaryFactory statusRenderer;
    public PairFactory timeRenderer;
    public QuadFactory urlRenderer;
    public PairFactory sizeRenderer;
    public SourceFactory adRenderer;
    public PairFactory adLoader;
    public QuadFactory trackerRenderer;
    public TripleFactory viewerRenderer;
    public UnaryFactory imageRenderer;
    public QuadFactory layoutRenderer;
    public SetProvider rendererMap;
    public ValueProvider bannerProvider;
    public RendererWorker rendererWorker;
    public ValueProvider adPipeline;
    public ValueProvider appRenderer;
    public ValueProvider renderSet;
    public SessionBinding rendererSession;
    /**
     * Fields from here to the end are final, so the compiler requires exactly one assignment of
     * each in the constructor and rejects any read of one before it is assigned.
     */
    public final ValueProvider requestNode;
    public final ValueProvider networkRenderer;
    public final ValueProvider loaderConfigProvider;
    public final AdapterContext adapterContext;
    public final ValueProvider rendererSwitcher;
    public final ValueProvider rendererFactory;
    public final ViewFactory cookieSetter;
    public final ContextFactory inspectorSetter;
    public final PingFactory testModeSetter;
    public final ViewFactory gestureSetter;
    public final ContextFactory measurementSetter;
    public final ContentFactory contentRenderer;
    public final PingFactory consentSetter;
    public final ValueProvider consentMapper;
    public final ViewFactory consentRenderer;
    public final ContextFactory consentEvaluator;
    public final PingFactory contentMeta;
    public final ValueProvider cacheMapper;
    public final ViewFactory metaRenderer;
    public final ContextFactory pageOwner;
    public final ContextFactory pageSession;
    public final ContextFactory pageLoader;
    public final ContextFactory pageHandler;
    public final ValueProvider pageCache;
    public final ValueProvider linkMapper;
    public final ValueProvider adMapper;
    public final ValueProvider adDelay;
    public final ContextFactory adCache;
    public final ValueProvider noOpBridge;
    public final ContextFactory webHandler;
    public final KeyEventListener keyListener;
    public final ContextFactory delayedRenderer;
    public final SizeHandler sizeHandler;
    public final ViewFactory visibilityHandler;
    public final ContextFactory bridgeHandler;
    public final ContextFactory logHandler;
    public final SdkHolder sdkHolder;
    public final ContextFactory htmlHandler;
    public final LinkFactory htmlSet;
    public final CacheHandler cacheHandler;
    public final ValueProvider timerHandler;
    public final ContextFactory delayHandler;
    public final ContextFactory intervalHandler;

    /**
     * Some arguments each feed only one place: sendQueueFactory feeds only tokenHolder,
     * uiThreadExecutor only renderInitializer and offloadExecutor only offloadBinding.
     * globalSettings feeds only signalHolder, and lifecycle and defaultGestureSetting are each
     * wrapped once in an InstanceHolder. consent is read twice, by SettingsReader and
     * CustomSettingsReader, and adapterContextWrapper three times, by AdapterContext and two
     * AdapterFactory instances.
     */
    public RendererComponent(ClientComponent owner, QueueSource sendQueueFactory, ThreadSource threadFactory, TaskExecutor uiThreadExecutor, TaskExecutor offloadExecutor, AppContext applicationContext, RequestSource requestFactory, SettingsSource globalSettings, SettingsSource consent, AdapterWrapper adapterContextWrapper, LifecycleSource lifecycle, GestureSetting defaultGestureSetting) {
        super();
        this.owner = owner;
        this.context = applicationContext;
        this.requestFactory = requestFactory;
        this.threadFactory = threadFactory;

        // The local is stored as signalsProvider and is used again by renderInitializer just below
        // and by mediationSource, so both share one provider.
        ValueProvider apiStatusHolder = CachedProvider.cache(new PairFactory(owner.appContext, owner.clock, 21));
        this.signalsProvider = apiStatusHolder;
        // renderInitializer later becomes the first member of rendererCollection, which builds
        // renderSet.
        this.renderInitializer = new BindingFactory(uiThreadExecutor, apiStatusHolder, 4);
        this.rendererRegistry = new RendererRegistry(owner.appContext);
        this.listProvider = CachedProvider.cache(CoreFactories.list);
        // pendingRequests needs both rendererRegistry and listProvider, so the two lines above
        // must stay before it. It is read again by SelectorRequest, rendererFilter and
        // firstPartyLoader.
        this.pendingRequests = CachedProvider.cache(new QuintFactory(owner.appContext, rendererRegistry, owner.workExecutor, SharedFactories.queue, listProvider, 4));
        // lifecycle is wrapped with ofNullable, the same call used for defaultGestureSetting,
        // while the component itself is later wrapped with InstanceHolder.of.
        this.lifecycleHolder = InstanceHolder.ofNullable(lifecycle);
        // rendererFilter combines pendingRequests with the lifecycle holder and is the base of six
        // separate cachedWithBackground providers (filteredRenderers, interactiveMapper,
        // processorMapper, consentMapper, cacheMapper, linkMapper). These differ only in their
        // trailing integer: 7, 9, 11, 6, 8 and 10.
        this.rendererFilter = CachedProvider.cache(new LinkFactory(pendingRequests, lifecycleHolder, 13));
        this.filteredRenderers = ProviderHelpers.cachedWithBackground(rendererFilter, SharedFactories.background, 7);
        // adRequestFactory wraps requestFactory once, and that single instance is passed into most
        // of the factories below, so they all share it.
        this.adRequestFactory = new AdRequestFactory(requestFactory);
        this.fallbackProvider = CachedProvider.cache(MediationFactories.fallback);
        // mediationProvider is reused by mediationRenderer, rendererFactoryProvider,
        // mediationSource and rendererSession.
        this.mediationProvider = CachedProvider.cache(new QuintFactory(owner.requestQueue, owner.clock, adRequestFactory, fallbackProvider, MediationFactories.mediation, 5));
        this.mediationRenderer = CachedProvider.cache(new LinkFactory(mediationProvider, owner.requestQueue, 14));
        this.tagProvider = CachedProvider.cache(new UnaryFactory(listProvider, 16));
        this.tagRenderer = CachedProvider.cache(new TripleFactory(tagProvider, owner.scheduler, owner.clock, 1));
        // The same combination of mediationRenderer, background and tagRenderer is built again for
        // processorChain (24) and adMapper (26). Each call yields its own provider, and only the
        // trailing integer differs.
        this.mediationChain = ProviderHelpers.cachedChain(mediationRenderer, SharedFactories.background, tagRenderer, 25);
        // viewProvider backs nine ViewFactory instances in this constructor, whose trailing
        // integers run from 0 to 8 with each value used once.
        this.viewProvider = CachedProvider.cache(new LinkFactory(owner.viewState, owner.lifecycle, 17));
        this.viewRenderer = new ViewFactory(viewProvider, 1);
        // Every ContextFactory built on applicationContext in this constructor has a distinct
        // trailing integer, together covering 0 through 18 exactly once. A new one should not
        // reuse a value already taken.
        this.viewContext = new ContextFactory(applicationContext, 5);
        // viewFilter feeds three LinkFactory instances with the background factory, numbered 21
        // here and 20 and 19 further down.
        this.viewFilter = CachedProvider.cache(new ChainFactory(owner.inspector, adRequestFactory, fallbackProvider, 29));
        this.viewProviderHolder = new LinkFactory(viewFilter, SharedFactories.background, 21);
        this.rendererSelector = CachedProvider.cache(SignalFactories.signals);
        rendererSupplier = CachedProvider.cache(RendererFactories.renderer);
        // The size argument 2 matches the two entries put below, keyed by ComponentKey constants
        // rather than strings.
        MapProviderBuilder selectorBuilder = MapProvider.builder(2);
        selectorBuilder.put(ComponentKey.SIGNALS, rendererSelector);
        selectorBuilder.put(ComponentKey.RENDERER, rendererSupplier);
        MapProvider selectorsRef = selectorBuilder.build();
        // SelectorRequest pairs pendingRequests with the two-entry selector map. rendererTrigger
        // then wraps it with the background factory placed first, the reverse of the argument
        // order used for viewProviderHolder.
        SelectorRequest selectorRequest = new SelectorRequest(pendingRequests, selectorsRef);
        this.rendererTrigger = CachedProvider.cache(new LinkFactory(SharedFactories.background, selectorRequest, 12));
        // Throughout this constructor, the two SetProvider.builder arguments equal the number of
        // addProvider and addCollectionProvider calls that follow: two and zero here. Keep them in
        // step when members are added or removed.
        SetProviderBuilder metaSetBuilder = SetProvider.builder(2, 0);
        metaSetBuilder.addProvider(MetaFactories.meta);
        metaSetBuilder.addProvider(SignalFactories.signalSet);
        // The local shadows the field of the same name. The field is set on the next line, and
        // measurementProvider reads the local.
        ValueProvider rendererFactoryProvider = CachedProvider.cache(new ChainFactory(mediationProvider, metaSetBuilder.build(), owner.eventLog, 28));
        this.rendererFactoryProvider = rendererFactoryProvider;
        SetProviderBuilder tagSetBuilder = SetProvider.builder(1, 0);
        tagSetBuilder.addProvider(ViewFactories.tags);
        ValueProvider tagSet = CachedProvider.cache(new LinkFactory(tagSetBuilder.build(), tagProvider, 28));
        this.measurementProvider = ProviderHelpers.cachedChain(rendererFactoryProvider, SharedFactories.background, tagSet, 27);
        this.measurementHolder = new ViewFactory(viewProvider, 8);
        this.stateSourceProvider = CachedProvider.cache(RendererFactories.state);
        // stateDescriptor is kept as a field because AdMeasurer receives the same instance later,
        // alongside stateSourceProvider and owner.settings.
        this.stateDescriptor = new StateDescriptor(new StateInput(owner.appContext), owner.deviceState);
        StateObserver stateObserver = new StateObserver(stateDescriptor, owner.settings);
        // stateReporter links stateSourceProvider to the observer built from stateDescriptor and
        // settings, and stateProvider then pairs it with the background factory.
        StateReporter stateReporter = new StateReporter(stateSourceProvider, stateObserver);
        this.stateProvider = CachedProvider.cache(new PairFactory(stateReporter, SharedFactories.background, 1));
        // This set takes rendererTrigger and measurementHolder as collection members and
        // measurementProvider and stateProvider as single members, matching the counts 2 and 2.
        SetProviderBuilder collectorBuilder = SetProvider.builder(2, 2);
        collectorBuilder.addCollectionProvider(rendererTrigger);
        collectorBuilder.addProvider(measurementProvider);
        collectorBuilder.addCollectionProvider(measurementHolder);
        collectorBuilder.addProvider(stateProvider);
        // The result becomes pipelineProvider, which is later read by RendererWorker, rtbRenderer,
        // thirdPartyBanner, customRenderer, BannerLoader, ClickHandler, TrackingSender and
        // rendererFactory.
        ValueProvider metaProvider = CachedProvider.cache(new TripleFactory(SharedFactories.background, owner.mainHandler, new CollectorSet(collectorBuilder.build()), 16));
        this.pipelineProvider = metaProvider;
        // contextNode is stored as cookieProvider and is the same instance later passed as
        // contextNode to ratingRenderer, pageRenderer, rendererDispatcher and adRenderer.
        // requestNode is a second RequestFactoryBinding that takes fallbackProvider where this one
        // takes owner.appContext.
        ValueProvider contextNode = CachedProvider.cache(new RequestFactoryBinding(requestFactory, owner.appContext, 1));
        this.cookieProvider = contextNode;
        this.stateHolder = new StateHolder(contextNode);
        // stateHolder, errorProvider and pipelineFilter all sit on contextNode, and all three go
        // into RendererWorker together.
        this.errorProvider = CachedProvider.cache(new LinkFactory(contextNode, stateHolder, 26));
        this.pipelineFilter = CachedProvider.cache(new LinkFactory(metaProvider, contextNode, 24));
        // pingRenderer is the only collection member of rendererMap. Every other member there is
        // added with addProvider.
        this.pingRenderer = new PairFactory(new UnaryFactory(SharedFactories.background, 23), owner.mainHandler, 10);
        // tokenHolder is shared by tagLoader, ratingRenderer and recursiveBanner, so all three
        // draw on the same sendQueueFactory.
        this.tokenHolder = new TokenHolder(sendQueueFactory);
        this.tagLoader = new QuintFactory(owner.adLoaderState, SharedFactories.background, owner.appContext, adRequestFactory, tokenHolder, 11);
        SetProviderBuilder ratingsBuilder = SetProvider.builder(1, 0);
        ratingsBuilder.addProvider(MediationFactories.mediation);
        // This one-member set is shared by ratingRenderer, mediaLoader and optionsRenderer.
        this.ratingsHolder = ratingsBuilder.build();
        this.ratingRenderer = new QuadFactory(SharedFactories.background, tokenHolder, contextNode, ratingsHolder, 24);
        ValueProvider pingSource = CachedProvider.cache(new ChainFactory(owner.eventLog, owner.clock, adRequestFactory, 11));
        // pingProvider pairs owner.eventLog with pingSource. It is wrapped by pingHolder and also
        // backs six PingFactory instances numbered 0 through 5.
        this.pingProvider = ProviderHelpers.cachedPair(owner.eventLog, pingSource, 8);
        this.pingHolder = new PingHolder(pingProvider);
        // mediationSource takes both pingHolder and the pingProvider it wraps, together with
        // signalsProvider and mediationProvider built above.
        this.mediationSource = new SourceFactory(pingHolder, owner.pingSource, pingProvider, signalsProvider, adRequestFactory, mediationProvider, 6);
        this.viewWork = new QuadFactory(owner.viewTracker, adRequestFactory, owner.appContext, owner.sessionState, 19);
        this.mediaRenderer = new PairFactory(owner.eventLog, adRequestFactory, 4);
        this.mediaLoader = new TripleFactory(SharedFactories.background, owner.appContext, ratingsHolder, 9);
        this.clickRenderer = new QuadFactory(SharedFactories.background, owner.bannerState, owner.sizeSource, owner.clickSource, 20);
        this.pageRenderer = new PairFactory(contextNode, SharedFactories.background, 12);
        this.optionsRenderer = new UnaryFactory(ratingsHolder, 21);
        // cacheFactory is a separate wrapper over requestFactory, distinct from adRequestFactory,
        // and is used only by cacheRenderer.
        CacheFactory cacheFactory = new CacheFactory(requestFactory);
        this.cacheRenderer = new PairFactory(SharedFactories.background, cacheFactory, 17);
        this.cacheLoader = new PairFactory(owner.appContext, SharedFactories.background, 11);
        this.reportRenderer = new PairFactory(stateHolder, errorProvider, 16);
        this.handlerRenderer = new UnaryFactory(lifecycleHolder, 27);
        this.eventRenderer = new QuadFactory(SharedFactories.background, adRequestFactory, owner.workExecutor, owner.clock, 21);
        this.stateRenderer = new PairFactory(SharedFactories.background, owner.appContext, 7);
        // configHolder is read only by configRenderer, which adds the background factory.
        ValueProvider configHolder = CachedProvider.cache(new TripleFactory(owner.configSource, owner.appContext, SharedFactories.background, 0));
        this.configRenderer = new PairFactory(configHolder, SharedFactories.background, 5);
        this.sessionRenderer = new TripleFactory(SharedFactories.background, owner.appContext, owner.workExecutor, 11);
        this.dataRenderer = new PairFactory(SharedFactories.background, owner.appContext, 20);
        this.popupRenderer = new UnaryFactory(SharedFactories.background, 26);
        this.listRenderer = new TripleFactory(owner.listSource, SharedFactories.background, owner.appContext, 10);
        this.timerRenderer = new UnaryFactory(SharedFactories.background, 25);
        this.bannerRenderer = new PairFactory(SharedFactories.background, owner.browserSettings, 15);
        this.bannerLoader = new PairFactory(SharedFactories.background, owner.sessionState, 6);
        this.bannerProviderHolder = CachedProvider.cache(new UnaryFactory(owner.bannerState, 17));
        // rendererDispatcher receives both bannerProviderHolder and the owner.bannerState it
        // wraps, plus contextNode and adRequestFactory. networkRenderer later uses the same class
        // with other inputs and trailing integer 3.
        this.rendererDispatcher = new DispatcherFactory(SharedFactories.background, owner.mainHandler, MediationFactories.mediation, owner.storageSource, contextNode, adRequestFactory, bannerProviderHolder, owner.bannerState, owner.queueSource, 2);
        this.linkRenderer = new PairFactory(SharedFactories.background, owner.appContext, 19);
        // defaultGestureSetting is wrapped with ofNullable, like lifecycle above.
        this.statusRenderer = new UnaryFactory(InstanceHolder.ofNullable(defaultGestureSetting), 22);
        this.timeRenderer = new PairFactory(listProvider, fallbackProvider, 18);
        this.urlRenderer = new QuadFactory(SharedFactories.background, owner.urlSource, adRequestFactory, MediationFactories.mediation, 23);
        this.sizeRenderer = new PairFactory(SharedFactories.background, owner.inspector, 14);
        this.adRenderer = new SourceFactory(SharedFactories.background, owner.mainHandler, MediationFactories.mediation, contextNode, adRequestFactory, owner.lifecycle, 7);
        this.adLoader = new PairFactory(SharedFactories.background, adRequestFactory, 13);
        this.trackerRenderer = new QuadFactory(owner.appContext, owner.sessionState, owner.mainHandler, SharedFactories.background, 22);
        this.viewerRenderer = new TripleFactory(SharedFactories.background, adRequestFactory, owner.viewerSource, 8);
        this.imageRenderer = new UnaryFactory(owner.appContext, 20);
        this.layoutRenderer = new QuadFactory(owner.appContext, SharedFactories.background, adRequestFactory, owner.workExecutor, 26);

        // The counts 37 and 1 match the 37 addProvider calls and the single addCollectionProvider
        // call below. Two members, owner.viewTracker and owner.dataSource, come straight from the
        // owner instead of being built here.
        SetProviderBuilder rendererMapBuilder = SetProvider.builder(37, 1);
        rendererMapBuilder.addCollectionProvider(pingRenderer);
        rendererMapBuilder.addProvider(tagLoader);
        rendererMapBuilder.addProvider(ratingRenderer);
        rendererMapBuilder.addProvider(mediationSource);
        rendererMapBuilder.addProvider(viewWork);
        rendererMapBuilder.addProvider(mediaRenderer);
        rendererMapBuilder.addProvider(mediaLoader);
        rendererMapBuilder.addProvider(clickRenderer);
        rendererMapBuilder.addProvider(pageRenderer);
        rendererMapBuilder.addProvider(optionsRenderer);
        rendererMapBuilder.addProvider(cacheRenderer);
        rendererMapBuilder.addProvider(cacheLoader);
        rendererMapBuilder.addProvider(reportRenderer);
        rendererMapBuilder.addProvider(handlerRenderer);
        rendererMapBuilder.addProvider(eventRenderer);
        rendererMapBuilder.addProvider(stateRenderer);
        rendererMapBuilder.addProvider(configRenderer);
        rendererMapBuilder.addProvider(sessionRenderer);
        rendererMapBuilder.addProvider(owner.viewTracker);
        rendererMapBuilder.addProvider(dataRenderer);
        rendererMapBuilder.addProvider(owner.dataSource);
        rendererMapBuilder.addProvider(popupRenderer);
        rendererMapBuilder.addProvider(listRenderer);
        rendererMapBuilder.addProvider(timerRenderer);
        rendererMapBuilder.addProvider(bannerRenderer);
        rendererMapBuilder.addProvider(bannerLoader);
        rendererMapBuilder.addProvider(rendererDispatcher);
        rendererMapBuilder.addProvider(linkRenderer);
        rendererMapBuilder.addProvider(statusRenderer);
        rendererMapBuilder.addProvider(timeRenderer);
        rendererMapBuilder.addProvider(urlRenderer);
        rendererMapBuilder.addProvider(sizeRenderer);
        rendererMapBuilder.addProvider(adRenderer);
        rendererMapBuilder.addProvider(adLoader);
        rendererMapBuilder.addProvider(trackerRenderer);
        rendererMapBuilder.addProvider(viewerRenderer);
        rendererMapBuilder.addProvider(imageRenderer);
        rendererMapBuilder.addProvider(layoutRenderer);
        this.rendererMap = rendererMapBuilder.build();

        // bannerProvider is reused by SessionFilter, rendererSession, loaderConfigProvider,
        // BannerLoader, the Network factory and TrackingSender.
        this.bannerProvider = CachedProvider.cache(new BannerFactory(owner.bannerSource, 4));
        // SessionFilter needs the finished rendererMap, so it has to follow the build call above.
        SessionFilter sessionFilter = new SessionFilter(owner.appContext, rendererMap, bannerProvider, owner.sessionSource);
        // RendererWorker takes ten inputs, all assigned above, including the stateHolder,
        // errorProvider and pipelineFilter trio that shares contextNode.
        RendererWorker rendererWorker = new RendererWorker(
                        pipelineProvider,
                        owner.workExecutor,
                        stateHolder,
                        rendererRegistry,
                        errorProvider,
                        pipelineFilter,
                        owner.settings,
                        listProvider,
                        sessionFilter,
                        adRequestFactory);
        this.rendererWorker = rendererWorker;
        // AdMeasurer is the step that feeds rendererWorker into adPipeline. appRenderer wraps
        // adPipeline with the background factory, and adDelay wraps it again separately.
        AdMeasurer adMeasurer = new AdMeasurer(owner.appContext, rendererWorker, stateSourceProvider, stateDescriptor, owner.settings);
        this.adPipeline = CachedProvider.cache(new PairFactory(adMeasurer, owner.settings, 2));
        this.appRenderer = ProviderHelpers.cachedWithBackground(this.adPipeline, SharedFactories.background, 29);

        // Counts 5 and 2 match the members below. The resulting set, bound to applicationContext,
        // becomes renderSet, which delayedBanner and BannerLoader also receive.
        SetProviderBuilder rendererCollectionBuilder = SetProvider.builder(5, 2);
        rendererCollectionBuilder.addProvider(renderInitializer);
        rendererCollectionBuilder.addProvider(filteredRenderers);
        rendererCollectionBuilder.addProvider(mediationChain);
        rendererCollectionBuilder.addCollectionProvider(viewRenderer);
        rendererCollectionBuilder.addCollectionProvider(viewContext);
        rendererCollectionBuilder.addProvider(viewProviderHolder);
        rendererCollectionBuilder.addProvider(appRenderer);
        SetProvider rendererCollection = rendererCollectionBuilder.build();
        ValueProvider sessionProviderRef = CachedProvider.cache(new BindingFactory(applicationContext, rendererCollection, 1));
        this.renderSet = sessionProviderRef;
        // rendererSession is handed to rendererFactory as its first input.
        this.rendererSession = new SessionBinding(
            owner.lifecycle,
            owner.appContext,
            owner.workExecutor,
            adRequestFactory,
            MediationFactories.mediation,
            bannerProvider,
            mediationProvider
        );

        // setting providers looked up by their setter names
        MapProviderBuilder appSetterBuilder = MapProvider.builder(2);
        // Both setter maps are sized to their entry counts, 2 here and 7 below. SettingsRegistry
        // receives the app map first and the ad map second.
        appSetterBuilder.put("setAppMeasurementNPA", new ConfigFactory(owner.measurement, 8));
        appSetterBuilder.put("setInspectorServerData", new ConfigFactory(owner.inspector, 5));
        MapProvider appSetters = appSetterBuilder.build();
        MapProviderBuilder adSetterBuilder = MapProvider.builder(7);
        adSetterBuilder.put("setCookie", new ConfigFactory(cookieProvider, 9));
        adSetterBuilder.put("setRenderInBrowser", new ConfigFactory(owner.browserSettings, 7));
        // This is the only setter entry wrapped in CachedProvider.cache. The other entries are
        // passed as bare ConfigFactory instances.
        adSetterBuilder.put("contentUrlOptedOutSetting", CachedProvider.cache(new ConfigFactory(owner.settings, 2)));
        adSetterBuilder.put("contentVerticalOptedOutSetting", new ConfigFactory(owner.settings, 3));
        adSetterBuilder.put("setAppMeasurementConsentConfig", new ConfigFactory(owner.appContext, 6));
        // owner.inspector backs three setters with different trailing integers:
        // setInspectorServerData (5), setInspectorGesture (4) and setTestMode (10).
        adSetterBuilder.put("setInspectorGesture", new ConfigFactory(owner.inspector, 4));
        adSetterBuilder.put("setTestMode", new ConfigFactory(owner.inspector, 10));
        MapProvider adSetters = adSetterBuilder.build();
        SettingsRegistry settingsRegistry = new SettingsRegistry(appSetters, adSetters);
        BaseContext baseContext = new BaseContext(owner.networkSource, owner.keySource, owner.sessionSource, owner.scheduler);
        // requestNode is read by signalHolder, recursiveBanner, BannerLoader and rendererFactory,
        // so it must be assigned before all of them.
        this.requestNode = CachedProvider.cache(new RequestFactoryBinding(requestFactory, fallbackProvider, 0));
        ValueProvider signalHolder = CachedProvider.cache(
            new SignalFactory(globalSettings, owner.eventLog, baseContext, requestNode, owner.cacheSource, 3)
        );
        ConsentFactory consentFactory = new ConsentFactory(requestFactory);
        ValueProvider testSource = CachedProvider.cache(MetaFactories.testMode);
        // networkRenderer pulls together signalHolder, pingHolder, cookieProvider and the consent
        // and test-mode providers, and is later passed to BannerLoader.
        this.networkRenderer = CachedProvider.cache(new DispatcherFactory(signalHolder, owner.workExecutor, pingHolder, owner.pingSource, cookieProvider, consentFactory, testSource, owner.eventLog, owner.configSource, 3));

        // The holder wraps this component while its constructor is still running. Fields assigned
        // from adapterContext onward are still unset at this point, and so are any fields the
        // graph has not reached yet.
        InstanceHolder sdkIdHolder = InstanceHolder.of(this);
        RtbBannerInput rtbInput = new RtbBannerInput(cookieProvider, sdkIdHolder);
        BannerSizeInput sizeInput = new BannerSizeInput(bannerProviderHolder);
        QuadFactory rtbRenderer = new QuadFactory(pipelineProvider, owner.adLoaderState, rtbInput, sizeInput, 2);
        // loaderConfigProvider is a final field that firstPartyLoader reads, so it must be
        // assigned before that line.
        this.loaderConfigProvider = CachedProvider.cache(new QuadFactory(owner.appContext, owner.mainHandler, owner.adConfig, bannerProvider, 0));
        this.adapterContext = new AdapterContext(adapterContextWrapper);
        // firstPartyLoader reads adapterContext, which is assigned on the line just above, and
        // reuses pendingRequests from the start of the graph.
        ValueProvider firstPartyLoader = CachedProvider.cache(new LoaderFactory(SignalFactories.queue, cookieProvider, owner.configSource, loaderConfigProvider, owner.workExecutor, owner.appConfig, pendingRequests, adapterContext, 0));
        ValueProvider firstPartyChain = CachedProvider.cache(new ChainFactory(cookieProvider, owner.workExecutor, adRequestFactory, 16));
        FirstPartyRenderer firstPartyRenderer = new FirstPartyRenderer(sdkIdHolder, cookieProvider, owner.historySource, firstPartyLoader, adRequestFactory, firstPartyChain);
        // delayedBanner wraps firstPartyRenderer with renderSet and the main handler. It is
        // registered under its own name and also sits inside firstPartyBanner, so both entries
        // share one instance.
        DelayedBannerRenderer delayedBanner = new DelayedBannerRenderer(sdkIdHolder, firstPartyRenderer, sessionProviderRef, owner.mainHandler);
        ChainFactory firstPartyBanner = new ChainFactory(adRequestFactory, delayedBanner, firstPartyRenderer, 8);
        RecursiveSwitcherInput switcherInput = new RecursiveSwitcherInput(adRequestFactory);
        RequestWrapper requestWrapper = new RequestWrapper(requestFactory);
        SettingsReader consentReader = new SettingsReader(consent);
        AppContextHolder contextHolder = new AppContextHolder(applicationContext);
        ThreadWrapper threadWrapper = new ThreadWrapper(threadFactory);
        ValueProvider adapterSource = CachedProvider.cache(new AdapterFactory(adapterContextWrapper, 1));
        // recursiveBanner takes thin wrappers around the constructor's requestFactory, consent,
        // applicationContext and threadFactory arguments, along with adapterContext, tokenHolder,
        // signalHolder and requestNode.
        RecursiveBannerRenderer recursiveBanner = new RecursiveBannerRenderer(owner.lifecycle, requestWrapper, consentReader, contextHolder, threadWrapper, adapterContext, tokenHolder, adapterSource, signalHolder, requestNode);
        TripleFactory thirdPartyInput = new TripleFactory(cookieProvider, sdkIdHolder, owner.historySource, 3);
        ThirdPartyBannerRenderer thirdPartyBanner = new ThirdPartyBannerRenderer(pipelineProvider, owner.adLoaderState, owner.adapterState, thirdPartyInput);
        // thirdPartyBanner is also registered on its own below, so recursiveSwitcher and that map
        // entry hold the same object.
        ChainFactory recursiveSwitcher = new ChainFactory(switcherInput, recursiveBanner, thirdPartyBanner, 9);
        CustomSettingsReader customReader = new CustomSettingsReader(consent);
        QuintFactory customRenderer = new QuintFactory(cookieProvider, sdkIdHolder, pipelineProvider, owner.adLoaderState, customReader, 9);
        // renderers looked up by name
        MapProviderBuilder rendererBuilder = MapProvider.builder(7);
        // The map is sized for its seven entries, and each value is built above. recursiveBanner,
        // thirdPartyBanner and delayedBanner each appear under their own key and also as parts of
        // other entries.
        rendererBuilder.put("RtbRendererBanner", rtbRenderer);
        rendererBuilder.put("FirstPartyRendererBanner", firstPartyBanner);
        rendererBuilder.put("RecursiveRendererSwitcher", recursiveSwitcher);
        rendererBuilder.put("ThirdPartyRendererBanner", thirdPartyBanner);
        rendererBuilder.put("FirstPartyDelayBannerRenderer", delayedBanner);
        rendererBuilder.put("CustomRenderer", customRenderer);
        rendererBuilder.put("RecursiveRendererBanner", recursiveBanner);
        MapProvider renderers = rendererBuilder.build();
        this.rendererSwitcher = CachedProvider.cache(new ConfigFactory(renderers, 14));
        // BannerLoader gathers ten earlier results, among them the name-keyed renderers through
        // rendererSwitcher and networkRenderer, and goes to rendererFactory as rendererUtil.
        BannerLoader rendererUtil = new BannerLoader(owner.appContext, pipelineProvider, signalHolder, sessionProviderRef, networkRenderer, owner.cacheSource, rendererSwitcher, owner.mainHandler, requestNode, bannerProvider);

        PingFactory interactivePing = new PingFactory(pingProvider, 5);
        ValueProvider interactiveMapper = ProviderHelpers.cachedWithBackground(rendererFilter, SharedFactories.background, 9);
        SetProviderBuilder interactiveBuilder = SetProvider.builder(2, 0);
        interactiveBuilder.addProvider(interactivePing);
        interactiveBuilder.addProvider(interactiveMapper);
        // interactiveEvents combines PingFactory 5 with a rendererFilter provider numbered 9.
        ValueProvider interactiveEvents = ProviderHelpers.cachedFromSet(interactiveBuilder.build(), 28);
        InstanceHolder layoutRouter = InstanceHolder.ofNullable(null);

        ViewportInput viewportInput = new ViewportInput(owner.appContext);
        LayoutInput layoutInput = new LayoutInput(owner.layout);
        StaticFactory viewLayout = ViewFactories.layout;
        StaticFactory coreLayout = CoreFactories.layout;
        // viewportLoader is shared by ViewportResolver and CookieLoader. viewLayout, coreLayout
        // and layoutInput are reused by trackerNetwork.
        LoaderFactory viewportLoader = new LoaderFactory(owner.appContext, SharedFactories.background, viewLayout, owner.viewInfo, layoutInput, owner.layoutSource, coreLayout, owner.bannerSource, 1);
        ViewportResolver viewports = new ViewportResolver(viewportInput, viewportLoader, owner.bannerSource, ClientComponent.appContextOf(owner), ClientComponent.workExecutorOf(owner));
        CookieReader cookieReader = new CookieReader(cookieProvider);
        CookieLoader cookieLoader = new CookieLoader(cookieReader, viewportLoader);
        NetworkFactory networkFactory = new NetworkFactory(ClientComponent.appContextOf(owner), adRequestFactory, cookieLoader, SharedFactories.background, ClientComponent.pipelineSourceOf(owner), stateSourceProvider, bannerProvider, 3);
        // This map holds a single provider under the key "Network", and the builder is created
        // without a size argument.
        MapProviderBuilder networkBuilder = ProviderMapProvider.builder();
        networkBuilder.put("Network", networkFactory);
        ProviderMapProvider networks = networkBuilder.buildProviderMap();

        PingFactory processorPing = new PingFactory(pingProvider, 4);
        ValueProvider processorMapper = ProviderHelpers.cachedWithBackground(rendererFilter, SharedFactories.background, 11);
        ValueProvider offloadSource = CachedProvider.cache(new NetworkFactory(ClientComponent.appContextOf(owner), adRequestFactory, ClientComponent.workExecutorOf(owner), ClientComponent.settingsOf(owner), ClientComponent.handlerSourceOf(owner), ClientComponent.rendererSourceOf(owner), MediationFactories.mediation, 0));
        // offloadBinding is the only place offloadExecutor is used.
        ValueProvider offloadBinding = CachedProvider.cache(new BindingFactory(offloadExecutor, offloadSource, 0));
        ValueProvider processorChain = ProviderHelpers.cachedChain(mediationRenderer, SharedFactories.background, tagRenderer, 24);
        ViewFactory processorView = new ViewFactory(viewProvider, 4);
        ContextFactory processorContext = new ContextFactory(applicationContext, 14);
        LinkFactory processorLink = new LinkFactory(viewFilter, SharedFactories.background, 20);
        BrowserBinding browserBinding = new BrowserBinding(ClientComponent.appContextOf(owner), ClientComponent.browserSourceOf(owner));
        ValueProvider browserProcessor = CachedProvider.cache(new LinkFactory(browserBinding, SharedFactories.background, 25));
        // This AdapterFactory uses trailing integer 0, while adapterSource uses 1 over the same
        // wrapper.
        ValueProvider adapterProcessor = CachedProvider.cache(new AdapterFactory(adapterContextWrapper, 0));
        // The processor set has the same kinds of members as rendererCollection (a rendererFilter
        // mapper, a mediation chain, a ViewFactory, a ContextFactory and a viewFilter link), but
        // each is a fresh instance with another trailing integer. Offload, browser, adapter and
        // ping members are added on top.
        SetProviderBuilder processorBuilder = SetProvider.builder(7, 2);
        processorBuilder.addProvider(processorPing);
        processorBuilder.addProvider(processorMapper);
        processorBuilder.addProvider(offloadBinding);
        processorBuilder.addProvider(processorChain);
        processorBuilder.addCollectionProvider(processorView);
        processorBuilder.addCollectionProvider(processorContext);
        processorBuilder.addProvider(processorLink);
        processorBuilder.addProvider(browserProcessor);
        processorBuilder.addProvider(adapterProcessor);
        ProcessorSet processors = new ProcessorSet(processorBuilder.build());
        // LoaderRouter pairs the one-entry networks map with processors. TrackingSender receives
        // the same processors instance.
        LoaderRouter loaderOrchestrator = new LoaderRouter(networks, processors);
        ClickInput clickInput = new ClickInput(ClientComponent.appContextOf(owner), ClientComponent.pipelineSourceOf(owner));
        ClickReader clickReader = new ClickReader(clickInput);
        ClickHandler backButtonHandler = new ClickHandler(clickReader, pipelineProvider);
        TrackerInput trackerInput = new TrackerInput(ClientComponent.appContextOf(owner), ClientComponent.pipelineSourceOf(owner));
        // trackerNetwork reuses the layout pieces built for viewportLoader rather than creating
        // new ones.
        NetworkFactory trackerNetwork = new NetworkFactory(ClientComponent.appContextOf(owner), ClientComponent.primaryDisplayOf(owner), ClientComponent.secondaryDisplayOf(owner), coreLayout, layoutInput, SharedFactories.background, viewLayout, 4);
        TrackingChain trackingChain = new TrackingChain(trackerInput, trackerNetwork);
        TrackingSender trackerSender = new TrackingSender(processors, trackingChain, pipelineProvider, adRequestFactory, ClientComponent.workExecutorOf(owner), ClientComponent.rendererSourceOf(owner), bannerProvider, ClientComponent.appContextOf(owner));

        // rendererFactory needs every input above to exist already, so it comes last in the main
        // wiring.
        this.rendererFactory = CachedProvider.cache(new RendererFactory(
            rendererSession,
            adRequestFactory,
            pipelineProvider,
            settingsRegistry,
            rendererUtil,
            interactiveEvents,
            layoutRouter,
            viewports,
            rendererWorker,
            loaderOrchestrator,
            requestNode,
            backButtonHandler,
            trackerSender
        ));

        // Fields from here to the end are built only for outside use. None of them is passed into
        // another object in this constructor.
        this.cookieSetter = new ViewFactory(viewProvider, 2);
        this.inspectorSetter = new ContextFactory(applicationContext, 0);
        this.testModeSetter = new PingFactory(pingProvider, 1);
        this.gestureSetter = new ViewFactory(viewProvider, 0);
        this.measurementSetter = new ContextFactory(applicationContext, 8);
        this.contentRenderer = new ContentFactory(requestFactory);
        this.consentSetter = new PingFactory(pingProvider, 0);
        this.consentMapper = ProviderHelpers.cachedWithBackground(rendererFilter, SharedFactories.background, 6);
        this.consentRenderer = new ViewFactory(viewProvider, 6);
        this.consentEvaluator = new ContextFactory(applicationContext, 4);
        this.contentMeta = new PingFactory(pingProvider, 2);
        this.cacheMapper = ProviderHelpers.cachedWithBackground(rendererFilter, SharedFactories.background, 8);
        this.metaRenderer = new ViewFactory(viewProvider, 7);
        this.pageOwner = new ContextFactory(applicationContext, 7);
        this.pageSession = new ContextFactory(applicationContext, 13);
        this.pageLoader = new ContextFactory(applicationContext, 18);
        this.pageHandler = new ContextFactory(applicationContext, 16);
        this.pageCache = CachedProvider.cache(new PingFactory(pingProvider, 3));
        this.linkMapper = ProviderHelpers.cachedWithBackground(rendererFilter, SharedFactories.background, 10);
        this.adMapper = ProviderHelpers.cachedChain(mediationRenderer, SharedFactories.background, tagRenderer, 26);
        // adDelay is a second wrapper over adPipeline, separate from appRenderer, and uses
        // trailing integer 0.
        this.adDelay = CachedProvider.cache(new PairFactory(adPipeline, SharedFactories.background, 0));
        this.adCache = new ContextFactory(applicationContext, 12);
        ViewFactory adSet = new ViewFactory(viewProvider, 5);
        ContextFactory nativeHandler = new ContextFactory(applicationContext, 15);
        // An empty-provider set with two collection members, matching counts 0 and 2.
        SetProviderBuilder bridgeBuilder = SetProvider.builder(0, 2);
        bridgeBuilder.addCollectionProvider(adSet);
        bridgeBuilder.addCollectionProvider(nativeHandler);
        this.noOpBridge = ProviderHelpers.cachedFromSet(bridgeBuilder.build(), 27);
        this.webHandler = new ContextFactory(applicationContext, 2);
        this.keyListener = new KeyEventListener();
        this.delayedRenderer = new ContextFactory(applicationContext, 6);
        // SizeHandler and CacheHandler each get their own instance over the same threadFactory.
        this.sizeHandler = new SizeHandler(threadFactory);
        this.visibilityHandler = new ViewFactory(viewProvider, 3);
        this.bridgeHandler = new ContextFactory(applicationContext, 9);
        this.logHandler = new ContextFactory(applicationContext, 1);
        this.sdkHolder = new SdkHolder(applicationContext);
        this.htmlHandler = new ContextFactory(applicationContext, 10);
        this.htmlSet = new LinkFactory(viewFilter, SharedFactories.background, 19);
        this.cacheHandler = new CacheHandler(threadFactory);
        ContextFactory timerContext = new ContextFactory(applicationContext, 11);
        // A set with one collection member, the ContextFactory numbered 11.
        SetProviderBuilder timerBuilder = SetProvider.builder(0, 1);
        timerBuilder.addCollectionProvider(timerContext);
        this.timerHandler = ProviderHelpers.cachedFromSet(timerBuilder.build(), 22);
        this.delayHandler = new ContextFactory(applicationContext, 17);
        this.intervalHandler = new ContextFactory(applicationContext, 3);
    }

    @Override
    public final RendererSession createSession(AdRequestInfo loadAdRequestInfo, AdContainer adContainer) {
        // Each call creates a new session bound to the owner, this component's shared graph, and
        // the request info and container it is given, so sessions share all the parts built in the
        // constructor.
        return new RendererSession(owner, this, loadAdRequestInfo, adContainer);
    }
}
