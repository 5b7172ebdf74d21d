/*
 * Gives the rest of the program one static field per shared service, each filled by asking
 * ObjectRegistry.instance for the object registered under that class. All lookups happen once,
 * when the JVM initializes ServiceLocator on first use of any of its fields. After that, each
 * field keeps whatever the registry returned at that moment, so later changes in the registry do
 * not show up here. The fields are public and not final, so any code can replace an entry at run
 * time.
 */
package app.di;

import app.di.services.LoggerFactory;
import app.di.services.DataStore;
import app.di.services.NetworkClient;
import app.image.api.ImageLoader;
import app.di.services.ThreadPool;
import app.di.services.AdManager;
import app.di.services.ResourceLoader;
import app.di.services.AudioPlayer;
import app.di.services.BitmapPool;
import app.di.services.Analytics;
import app.di.services.Scheduler2;
import app.di.services.TaskQueue;
import app.di.services.EventBus;
import app.di.services.AttributionService;
import app.di.db.DatabaseHelper;
import app.di.services.Renderer;
import app.binding.prefs.Preferences;
import app.di.services.SessionManager;
import app.di.services.Serializer;
import app.di.services.FontCache;
import app.di.services.AnalyticsService;
import app.di.services.DialogHelper;
import app.di.services.ConfigReader;
import app.di.services.Mapper;
import app.di.services.ProxyFactory;
import app.core.timer.TimerService;
import app.di.services.Validator;
import app.di.services.ScreenMetrics;
import app.di.services.Formatter;
import app.di.services.KeyStore;
import app.di.services.Wallpaper;
import app.di.services.Logger2;
import app.di.services.HttpCache;
import app.di.services.Parser;
import app.di.services.ResourceResolver;
import app.di.services.Clipboard;
import app.di.services.ColorPalette;
import app.di.services.Environment2;
import app.di.services.Theme;
import app.di.services.Injector;

/**
 * Shared instances, looked up from the registry when this class is loaded.
 */
public class ServiceLocator {

	/**
	 * Static initializers run top to bottom, so the registry is asked for Environment2 first and
	 * Injector last, and reordering these lines changes that order. If any single lookup throws,
	 * the whole class fails to initialize: the first access gets ExceptionInInitializerError,
	 * later accesses get NoClassDefFoundError, and none of the fields can be read.
	 */
	public static Environment2 environment = ObjectRegistry.instance.get(Environment2.class);
	/**
	 * The field is typed and filled as AnalyticsService, so callers of clockProvider get the
	 * registry's AnalyticsService instance.
	 */
	public static AnalyticsService clockProvider = ObjectRegistry.instance.get(AnalyticsService.class);
	public static Analytics analytics = ObjectRegistry.instance.get(Analytics.class);
	public static ThreadPool threadPool = ObjectRegistry.instance.get(ThreadPool.class);
	public static BitmapPool bitmapPool = ObjectRegistry.instance.get(BitmapPool.class);
	public static ResourceLoader resourceLoader = ObjectRegistry.instance.get(ResourceLoader.class);
	public static ResourceResolver resourceResolver = ObjectRegistry.instance.get(ResourceResolver.class);
	public static Logger2 logger = ObjectRegistry.instance.get(Logger2.class);
	public static Mapper mapper = ObjectRegistry.instance.get(Mapper.class);
	public static DialogHelper dialogHelper = ObjectRegistry.instance.get(DialogHelper.class);
	public static Renderer renderer = ObjectRegistry.instance.get(Renderer.class);
	public static FontCache fontCache = ObjectRegistry.instance.get(FontCache.class);
	public static AudioPlayer audioPlayer = ObjectRegistry.instance.get(AudioPlayer.class);
	public static LoggerFactory loggerFactory = ObjectRegistry.instance.get(LoggerFactory.class);
	public static Parser parser = ObjectRegistry.instance.get(Parser.class);
	public static ImageLoader imageLoader = ObjectRegistry.instance.get(ImageLoader.class);
	public static NetworkClient networkClient = ObjectRegistry.instance.get(NetworkClient.class);
	public static DataStore dataStore = ObjectRegistry.instance.get(DataStore.class);
	public static SessionManager sessionManager = ObjectRegistry.instance.get(SessionManager.class);
	public static DatabaseHelper databaseHelper = ObjectRegistry.instance.get(DatabaseHelper.class);
	public static ProxyFactory proxyFactory = ObjectRegistry.instance.get(ProxyFactory.class);
	public static Scheduler2 scheduler = ObjectRegistry.instance.get(Scheduler2.class);
	public static Serializer serializer = ObjectRegistry.instance.get(Serializer.class);
	public static TimerService timerService = ObjectRegistry.instance.get(TimerService.class);
	public static HttpCache httpCache = ObjectRegistry.instance.get(HttpCache.class);
	public static KeyStore keyStore = ObjectRegistry.instance.get(KeyStore.class);
	public static Validator validator = ObjectRegistry.instance.get(Validator.class);
	public static TaskQueue taskQueue = ObjectRegistry.instance.get(TaskQueue.class);
	public static Clipboard clipboard = ObjectRegistry.instance.get(Clipboard.class);
	public static ConfigReader configReader = ObjectRegistry.instance.get(ConfigReader.class);
	/**
	 * The field is typed and filled as AdManager, so callers of viewBinder receive the AdManager
	 * instance.
	 */
	public static AdManager viewBinder = ObjectRegistry.instance.get(AdManager.class);
	public static Theme theme = ObjectRegistry.instance.get(Theme.class);
	public static Formatter formatter = ObjectRegistry.instance.get(Formatter.class);
	public static ScreenMetrics screenMetrics = ObjectRegistry.instance.get(ScreenMetrics.class);
	public static ColorPalette colorPalette = ObjectRegistry.instance.get(ColorPalette.class);
	public static Wallpaper wallpaper = ObjectRegistry.instance.get(Wallpaper.class);
	public static Preferences preferences = ObjectRegistry.instance.get(Preferences.class);
	/**
	 * The type is written with its fully qualified name instead of an import, but it is looked up
	 * the same way as the others.
	 */
	public static adsdk.core.base.util.service.sp.SpManager spManager = ObjectRegistry.instance.get(adsdk.core.base.util.service.sp.SpManager.class);
	public static EventBus eventBus = ObjectRegistry.instance.get(EventBus.class);
	/**
	 * The field is typed and filled as AttributionService, so callers of navigator receive the
	 * AttributionService instance.
	 */
	public static AttributionService navigator = ObjectRegistry.instance.get(AttributionService.class);
	public static Injector injector = ObjectRegistry.instance.get(Injector.class);

}
