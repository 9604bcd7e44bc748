package org.lordelio.settings;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/**
 * Registry of every known setting, one shared instance per key. Each public constant registers
 * itself in keyMap through createAppSetting while the class initializes. Java runs static
 * initializers in source order, so keyMap must stay declared above every constant; moved below
 * them, it would still be null on the first put and class loading would fail. A constant added
 * anywhere else in the class registers only when its own initializer runs.
 */
public class AppSettings<T> {

	// @formatter:off
    private static LinkedHashMap<String, AppSettings<?>> keyMap = new LinkedHashMap<>();

    /**INTERNAL SETTINGS**/

    /**Id that identifies the connection from app to server**/
    public static AppSettings<String> CONNECT_ID = internalString("lordelio.connectId", "Id that identifies the connection from app to server.");

    /**Instance id of this app**/
    public static AppSettings<String> INSTANCE_ID = internalString("lordelio.clientId", null, "Instance id of this app.",Propagation.FULL );

    /**The id of session pool where this app runs**/
    public static AppSettings<String> SESSION_POOL_ID = internalString("lordelio.sessionpool.id", "Id of session pool where this app runs.");

    /**The user id as a security context**/
    public static AppSettings<String> USER_ID = internalString("lordelio.userId", "User id (username) from security context.");

    /**path mapping of this application**/
    public static AppSettings<String> APP_ID = internalString("lordelio.appId", "Path mapping of the app configuration.");

    /**Main class to be invoked in launch stage**/
    public static AppSettings<String> MAIN_CLASS = internalString("lordelio.mainClass", null, "Main class to be invoked in launch stage.",Propagation.FULL);

    /**Arguments for launch main class**/
    public static AppSettings<String> MAIN_ARGS = internalString("lordelio.mainArgs", "Arguments for launch main class.");

    /**Pre-launch main class to be invoked in pre-launch stage**/
    public static AppSettings<String> MAIN_PRELAUNCH_CLASS = internalString("lordelio.mainPrelaunchClass", "Pre-launch main class to be invoked in pre-launch stage.");

    /**Arguments for pre-launch main class**/
    public static AppSettings<String> MAIN_PRELAUNCH_ARGS = internalString("lordelio.mainPrelaunchArgs", "Arguments for pre-launch main class.");

    /**Path to application home**/
    public static AppSettings<String> APP_HOME = internalString("lordelio.applicationHome", "Path to the app base directory.");

    /**Classpath to be used when application is launched**/
    public static AppSettings<String> CLASS_PATH = internalString("lordelio.classPath", "App classpath.");

    /**Allow FileChooser to access only home directory of current application**/
    public static AppSettings<Boolean> ISOLATED_FS = internalBoolean("lordelio.isolatedFs", "Allow FileChooser to access only the home directory of current application.");

    /**enable directdraw**/
    public static AppSettings<Boolean> DIRECTDRAW = internalBoolean("lordelio.directdraw", "Enable DirectDraw.");

    /**allow download from browser**/
    public static AppSettings<Boolean> ALLOW_DOWNLOAD = internalBoolean("lordelio.allowDownload", "Allow user to download files using FileChooser integration.");

    /**allow auto-download from browser of file selected in FileChooser**/
    public static AppSettings<Boolean> ALLOW_AUTO_DOWNLOAD = internalBoolean("lordelio.allowAutoDownload", "Allow auto-download of file selected in FileChooser.");

    /**allow upload from browser**/
    public static AppSettings<Boolean> ALLOW_UPLOAD = internalBoolean("lordelio.allowUpload", "Allow user to upload files using FileChooser integration.");

    /** allow delete from browser**/
    public static AppSettings<Boolean> ALLOW_DELETE = internalBoolean("lordelio.allowDelete", "Allow user to delete files using FileChooser integration.");

    /**Override Swing FileChooser with Lordelio's HTML file chooser for opening a file (upload).**/
    public static AppSettings<Boolean> TRANSPARENT_FILE_OPEN = internalBoolean("lordelio.transparentFileOpen", "Override Swing FileChooser with Lordelio's HTML file chooser for opening a file (upload).");

    /**Override Swing FileChooser with Lordelio's HTML file chooser for saving file (Download).**/
    public static AppSettings<Boolean> TRANSPARENT_FILE_SAVE = internalBoolean("lordelio.transparentFileSave", "Override Swing FileChooser with Lordelio's HTML file chooser for saving a file (download).");

    /**enable JsLink**/
    public static AppSettings<Boolean> ALLOW_JSLINK = internalBoolean("lordelio.allowJsLink", "Enable JsLink.");

    /**list of class names that are available for calling by javascript**/
    public static AppSettings<String> JSLINK_WHITELIST = internalString("lordelio.jsLinkWhitelist", "", "List of allowed Java classes in JsLink integration.");

    /**use of clipboard-api from client browser**/
    public static AppSettings<Boolean> ALLOW_LOCAL_CLIPBOARD = internalBoolean("lordelio.allowLocalClipboard", "Allow use of client-side clipboard in browser.");

    /**lordelio session timeout in seconds**/
    public static AppSettings<Long> SESSION_TIMEOUT_SEC = internalLong("lordelio.sessionTimeoutSec", 300l, "Lordelio session timeout (s).");

    /**The session should timeout if there is no user interaction within the configured time**/
    public static AppSettings<Boolean> SESSION_TIMEOUT_IF_INACTIVE = internalBoolean("lordelio.sessionTimeoutIfInactive", "The session should timeout if there is no user interaction (mouse, keyboard) within the configured period. If false, the session will timeout only if disconnected.");

    /**Inactivity timeout in seconds**/
    public static AppSettings<Long> SESSION_INACTIVITY_TIMEOUT = internalLong("lordelio.sessionInactivityTimeout", 0l, "Timeout (s) after which the session will time out.");

    /**Action that gets triggered after the timeout expires.**/
    public static AppSettings<String> SESSION_INACTIVITY_ACTION = internalString("lordelio.sessionInactivityAction", "SHUTDOWN", "What should Lordelio do with the app when session becomes inactive.");

    /**Which theme window decoration will use**/
    public static AppSettings<String> THEME = internalString("lordelio.theme", "", "Window decoration theme.");

    /**Url with which the browser opened the connection**/
    public static AppSettings<String> INITIAL_URL = internalString("lordelio.initialUrl", "The browser URL when user connects the app.");

    /** Url to which the app connects **/
    public static AppSettings<String> CONNECTION_URL = internalString("lordelio.connectionUrl", "The connection URL to which the app connects.");

    /**enable test mode that is used to run tests with Lordelio Test Tool**/
    public static AppSettings<Boolean> TEST_MODE = internalBoolean("lordelio.testMode", "Enable test mode for testing in Lordelio Test Tool.");

    /**which windows can be undocked**/
    public static AppSettings<String> DOCK_MODE = internalString("lordelio.dockMode", "NONE", "Which Windows should be allowed to undock.");

    /**If a window gets undocked from host tab it will appear as {@code POPUP|TAB}**/
    public static AppSettings<String> DOCK_TYPE = internalString("lordelio.dockType", "POPUP", "How should the Window undock - POPUP/TAB.");

    /**Support for touch devices**/
    public static AppSettings<Boolean> TOUCH_MODE = internalBoolean("lordelio.touchMode", "The end-user device supports touch interface.");

    /**Accessibility is enabled on browser**/
    public static AppSettings<Boolean> ACCESSIBILITY_ENABLED = internalBoolean("lordelio.accessibilityEnabled", "Enable accessibility support.");

    /**Fonts Configuration **/
    public static AppSettings<String> FONT_CONFIG = internalString("lordelio.fontConfig", "Configuration of fonts.");

    /**Websocket url of lordelio server **/
    public static AppSettings<String> WEBSOCKET_URL = internalString("lordelio.websocketUrl", "", "Websocket URL to lordelio server.");

    /** Statistics logging is enabled **/
    public static AppSettings<Boolean> STATISTICS_LOGGING_ENABLED = internalBoolean("lordelio.statisticsLoggingEnabled", "Enable logging of app statistics.");

    /** Recording is set to auto start **/
    public static AppSettings<Boolean> RECORDING = internalBoolean("lordelio.recording", "Recording should start as soon as app starts.");

    /** User consent is needed for recording **/
    public static AppSettings<Boolean> RECORDING_ASK_NEEDED = internalBoolean("lordelio.recording.ask.needed", "User consent is required for recording.");

    /** User consent is needed for mirroring **/
    public static AppSettings<Boolean> MIRRORING_ASK_NEEDED = internalBoolean("lordelio.mirroring.ask.needed", "User consent is required for mirroring.");

    /**Session logging is enabled**/
    public static AppSettings<Boolean> SESSION_LOGGING_ENABLED = internalBoolean("lordelio.sessionLoggingEnabled", "Enable session logging.");

    /** Data store configuration */
    public static AppSettings<String> DATA_STORE_CONFIG = internalString("lordelio.dataStoreConfig", "Configuration of data store.");

    /** File viewers configuration */
    public static AppSettings<String> FILE_VIEWERS = internalString("lordelio.fileViewers", "Configuration of file viewers.");

    /** IO Redirect **/
    public static AppSettings<String>  IO_INPUT_PATH = internalString("lordelio.io.inputPath", "Path where the STDIO input should be redirected to.");
    /** IO Redirect **/
    public static AppSettings<String> IO_OUTPUT_PATH = internalString("lordelio.io.outputPath", "Path where the STDIO output should be redirected to.");
    /** IO Redirect **/
    public static AppSettings<Boolean> IO_SESSION_LOGGING = internalBoolean("lordelio.io.sessionLogging", "Enable session log processing in app.");
    /** IO Redirect **/
    public static AppSettings<String> IO_SESSION_LOGGING_SINGLE_SIZE = internalString("lordelio.io.sessionLogging.singleSize", "Max size of single session log file.");
    /** IO Redirect **/
    public static AppSettings<String> IO_SESSION_LOGGING_MAX_SIZE = internalString("lordelio.io.sessionLogging.maxSize", "Max size of session log files.");
    /** IO Redirect **/
    public static AppSettings<String> IO_SESSION_LOGGING_DIR = internalString("lordelio.io.sessionLogging.dir", "Path to directory where session logs are stored.");
    /** Thread Dumps **/
    public static AppSettings<String> THREADDUMP_DIR = internalString("lordelio.threadDump.dir", "Path to directory where thread dumps are stored.");
    /** Recording **/
    public static AppSettings<String> RECORDING_DIR = internalString("lordelio.recording.dir", "Path to directory where recordings are stored.");

    /** Multi-screen support enabled**/
    public static AppSettings<Boolean> MULTI_SCREEN_ENABLED = internalBoolean("lordelio.multiScreen.enabled", "Enable multi-screen support.");

    /** Additional system properties set during app launch**/
    public static AppSettings<String> LAUNCH_SYSTEM_PROPERTIES = internalString("lordelio.launch.systemProperties", "Additional system properties to be set during app launch stage.");

    /** Font embedding for printing **/
    public static AppSettings<Boolean> FONT_EMBEDDING_ENABLED = internalBoolean("lordelio.fontEmbedding.enabled", "Enable embedding fonts in printed PDFs.");

    /** JavaFX toolkit factory **/
    public static AppSettings<String> FX_TOOLKIT_FACTORY = internalString("lordelio.fxToolkitFactory", "Lordelio implementation of JavaFX Toolkit factory.");

    /** applet configuration **/
    public static AppSettings<String> APPLET_CLASS = internalString("lordelio.appletClass", "Applet Java class used as app entry point.");
    /** applet configuration **/
    public static AppSettings<String> APPLET_DOCUMENT_BASE = internalString("lordelio.appletDocumentBase", "Applet document base.");
    /** applet configuration **/
    public static AppSettings<String> APPLET_CODE_BASE = internalString("lordelio.appletCodeBase", "Applet code base.");
    /** applet configuration **/
    public static AppSettings<String> APPLET_PARAMS = internalString("lordelio.appletParams", "Applet parameters.");

    /** default DPR **/
    public static AppSettings<Double> DPR = internalDouble("lordelio.dpr", 1.0d, "DPR of the main browser tab when user connects, used as a default.");

    /** java version **/
    public static AppSettings<String> JAVA_VERSION = internalString("lordelio.java.version", "Java version of the JVM runnning this app.");

    /** printer delegate **/
    public static AppSettings<String> PRINTER_JOB_CLASS = internalString("lordelio.printerJobDelegate", "Delegate that handles printer job.");

    /** max file upload size **/
    public static AppSettings<Double> UPLOAD_MAX_FILE_SIZE = internalDouble("lordelio.upload.max.fileSize", 5.0d, "Maximum size of a single file that can be uploaded.");

    /** Screen resolution DPI **/
    public static AppSettings<Integer> SCREEN_RESOLUTION = internalInteger("lordelio.screenResolution", 96, "Default screen DPI resolution.");

    /** SWT Swing Library path **/
    public static AppSettings<String> SWT_SWING_LIBRARY_PATH = internalString("lordelio.swtSwingLibraryPath", "SWTSwing library classpath.");

    /** Launcher IMPL Type  **/
    public static AppSettings<String> LAUNCHER_TYPE = internalString("lordelio.launcherType", "Type of application to launch. For values see SwingConfig.LauncherType.");


    /**USER SETTINGS**/
    /**Image format used in image rendering graphic mode.**/
    public static AppSettings<String> IMAGE_ENCODING = userString("lordelio.encodingFormat", "PNG", Group.Graphics,"Encoding format of server-side rendered images when DirectDraw is turned off. Possible values are PNG and WEBP.");
    /**Webp image format quality.**/
    public static AppSettings<Integer> WEBP_QUALITY = userInteger("lordelio.webpQuality", 1, Group.Graphics,"Quality of WEBP image encoding. Integer value from range 1-100. Applied when DirectDraw is turned off and WEBP encoding format is selected.");
    /**Calculates difference between previous image and send only differences to the frontend.**/
    public static AppSettings<Boolean> RENDER_DIFF = userBoolean("lordelio.render.diff", Group.Graphics, "Enable rendering optimization that sends only difference from previous image. Applied when DirectDraw is turned off.");
    /**Compare empty space around screen and send only partial image.**/
    public static AppSettings<Boolean> RENDER_CROP = userBoolean("lordelio.render.crop", Group.Graphics, "Enable rendering optimization that sends image with cropped empty spaces. Applied when DirectDraw is turned off.");
    /**Enable rendering optimization for chosen components inside JDesktop JInternal Frames. **/
    public static AppSettings<Boolean> RENDER_COMPONENT_OPTIMIZATION = userBoolean("lordelio.render.componentOptimization", Group.Graphics, "Enable rendering optimization for chosen components inside JDesktop JInternalFrames. Applied when DirectDraw is turned off.");
    /** Comma separated list of component classes that should be optimized in JDesktop component optimization **/
    public static AppSettings<String> RENDER_COMPONENT_OPTIMIZATION_TYPES = userString("lordelio.render.componentOptimization.types", Group.Graphics, "Comma-separated list of class names of component types that should be optimized in JDesktop component optimization. Applied when DirectDraw is turned off.");


    /**Default screen width**/
    public static AppSettings<Integer> SCREEN_WIDTH = userInteger("lordelio.screenWidth", 300, Group.Graphics,"Default minimum width of graphics screen.");

    /**Default screen height**/
    public static AppSettings<Integer> SCREEN_HEIGHT = userInteger("lordelio.screenHeight", 300, Group.Graphics,"Default minimum height of graphics screen.");

    /** Width in px after reaching which, the rendered image is downscaled to fit the resolution **/
    public static AppSettings<Integer> DPR_DOWNSCALE_WIDTH_THRESHOLD = userInteger("lordelio.dpr.downscale.threshold.width", 3840, Group.Graphics,"Threshold beyond which the rendered image is scaled to prevent enormous images to be rendered server side. Applied when DirectDraw is turned off.");

    /** Height in px after reaching which, the rendered image is downscaled to fit the resolution **/
    public static AppSettings<Integer> DPR_DOWNSCALE_HEIGHT_THRESHOLD = userInteger("lordelio.dpr.downscale.threshold.height", 2160, Group.Graphics,"Threshold beyond which the rendered image is scaled to prevent enormous images to be rendered server side. Applied when DirectDraw is turned off.");

    /**Default paint acknowledge timeout **/
    public static AppSettings<Long> PAINT_ACK_TIMEOUT = userLong("lordelio.paintAckTimeout", 5000l, Group.Graphics, "Timeout (ms) during which a render frame acknowledgment must be received. If not received in time, the render cycle will be reset. Every render frame is sent from server only if the previous render frame has received an acknowledgement.");

    /** platform icon folder **/
    public static AppSettings<String> PLATFORM_ICONS_FOLDER  = userString("lordelio.platformIcons","webswingplatformicons", Group.Graphics, "Path to folder where ShellFolderManager icons are stored. The default resource folder is provided by Lordelio.");

    /** if greater than 0, renderer will fallback to PNG mode when instructions count exceeds specified treshold*/
    public static AppSettings<Integer> DD_FALLBACK_THRESHOLD = userInteger("lordelio.ddFallbackThreshold", -1, Group.Graphics,"If number of vector graphics intructions exceeds threshold, rendering will fallback to PNG mode.");

    /** image cache size **/
    public static AppSettings<Integer> DD_IMAGE_CACHE_SIZE = userInteger("lordelio.ddImageCacheSize", 128, Group.Graphics,"Initial size of DirectDraw cache pool where Image constants are stored. The size can be increased if exceeded until MAX.");

    /** basic constants cache size **/
    public static AppSettings<Integer> DD_CONST_CACHE_SIZE = userInteger("lordelio.ddConstCacheSize", 8 * 1024, Group.Graphics,"Initial size of DirectDraw cache pool where non-Image constants are stored. The size can be increased if exceeded until MAX.");

    /** Maximum size of increased basic constants cache **/
    public static AppSettings<Integer> DD_CONST_CACHE_SIZE_MAX = userInteger("lordelio.ddMaxConstCacheSize", 256 * 1024, Group.Graphics,"Maximum size of DirectDraw cache pool if initial size is exceeded. Applies to both cache pools. RuntimeException is thrown in case maximum has been reached and cache pool requests another increase.");

    /** encoded images cache size limit MB **/
    public static AppSettings<Integer> DD_ENCODED_IMAGE_CACHE_SIZE_MB = userInteger("directdraw.encodedImageCacheSizeMB", 5, Group.Graphics,"Size limit (MB) of encoded DirectDraw image 2nd level cache. This is a maximum size of the entire cache, not a single image.");

    /** fonts for directdraw are provided **/
    public static AppSettings<Boolean> DD_FONTS_PROVIDED = userBoolean("directdraw.fontsProvided", Group.Graphics,"Enable if you provide fonts used in DirectDraw rendering directly in index.html. This allows for the fonts to be cached client-side and not downloaded every time from server when the app starts.");

    /** render gradients server side **/
    public static AppSettings<Boolean> DD_SERVER_SIDE_GRADIENTS = createAppSetting("directdraw.serverSideGradients", null, Boolean.class, Visibility.USER, SetMode.RUNTIME, Group.Graphics, "If enabled, gradients will be rendered in Java and painted as texture in browser. Workaround for gradient implementation differences between Java and browser. Applied when DirectDraw is turned on.");

    /** draw strings as vector paths **/
    public static AppSettings<Boolean> DD_DRAW_STRING_AS_PATH = userBoolean("directdraw.drawStringAsPath", Group.Graphics,"Enable to draw all text as vector paths. Applied when DirectDraw is turned on.");

    /** enforce peer DD instructions from dirty queue flush only  **/
    public static AppSettings<Boolean> ENFORCE_PEER_PAINTS_FROM_DIRTY_QUEUE_ONLY = createAppSetting("lordelio.enforcePeerPaintsFromDirtyQueueOnly", false, Boolean.class, Visibility.USER, SetMode.RUNTIME, Group.Graphics, "When enabled, Lordelio accepts peer DirectDraw instructions only from EDT inside RepaintManager.paintDirtyRegions and defers other paints through repaint queue. (If application calls paintImmediately on visible component while browser is disconnected, added Directdraw instructions will cause memory buildup, which is prevented by enabling this flag.");

    /** validate immediately instead of waiting for browser-ready notification **/
    public static AppSettings<Boolean> EAGER_LAYOUT_VALIDATION = userBoolean("lordelio.eagerLayoutValidation", Group.Graphics,"Instructs the WebRepaintManager to schedule component validation immediately after it is marked invalid. (By default WRM waits for browser-ready notification)");

    /**Dynamic paint ack timeout **/
    public static AppSettings<Boolean> DYNAMIC_PAINT_ACK_TIMEOUT = userBoolean("lordelio.dynamicPaintAckTimeout", true, Group.Graphics, "Optimizes rendering process for connections with high latency.");

    /**Audio file playback check interval **/
    public static AppSettings<Long> AUDIO_CHECKER_INTERVAL_SECONDS = userLong("lordelio.audio.checker.interval", 3l, Group.Audio, "Interval (ms) which checks audio files that were started if they are still playing.");

    /**Audio file playback stop timeout **/
    public static AppSettings<Long> AUDIO_PLAYBACK_TIMEOUT = userLong("lordelio.audio.playback.timeout", TimeUnit.SECONDS.toMillis(10), Group.Audio, "Timeout (ms) after which the audio file is considered as stopped, if there is no signal from frontend that the audio file is playing.");

    /** Audio file content validation **/
    public static AppSettings<Boolean> AUDIO_VALIDATION_ENABLED = userBoolean("lordelio.audio.validation.enabled", Group.Audio, "Validate audio files handled by Lordelio. Validation is possible only in case of WAV files.");

    /** Undock requests interval **/
    public static AppSettings<Long> UNDOCK_CHECKER_INTERVAL_MILLIS = userLong("lordelio.undock.checker.interval", 500l, Group.Undock, "Interval (ms) which handles undock requests from frontend.");
    /** Undock requests timeout **/
    public static AppSettings<Long> UNDOCK_REQUEST_EXPIRATION = userLong("lordelio.undock.request.timeout", TimeUnit.SECONDS.toMillis(10), Group.Undock, "Timeout (ms) after which an undock request is discarded.");
    /** Undock check close tab interval **/
    public static AppSettings<Long> CLOSE_TAB_CHECKER_INTERVAL_MILLIS = userLong("lordelio.closeTab.checker.interval", 1000l, Group.Undock, "Interval (ms) which checks if an undocked browser window can be closed after the Swing window has been closed. In case of app exit with only undocked windows, one of the browser windows should stay open. This interval decides which browser window can be closed.");
    /** Undock after close delay ms  **/
    public static AppSettings<Long> UNDOCK_DELAY_AFTER_CLOSE = userLong("lordelio.undockDelayAfterClose", 500l, Group.Undock, "Delay (ms) of reopening an undocked window which has been closed (browser tab/window) and is still visible.");
    /**Should children of undocked windows get closed too?**/
    public static AppSettings<Boolean> CLOSE_UNDOCKED_MODAL_CHILDREN = userBoolean("lordelio.closeUndockedModalChildren", true, Group.Undock, "When undocked browser window is closed, close also windows that have the original window as parent.");
    /**Should undock buttons in decoration be hidden?**/
    public static AppSettings<Boolean> HIDE_UNDOCK_IN_DECORATION = userBoolean("lordelio.hideUndockInDecoration", false, Group.Undock, "Hide undock/dock buttons in window decoration allowing to control undock state only with Java/JS API.");

    /** Transfer dir for upload **/
    public static AppSettings<String> TRANSFER_DIR = createAppSetting("lordelio.transfer.dir", "", String.class, Visibility.USER, SetMode.RUNTIME, Group.Transfer,"Transfer dir (upload folder) configured in App config when using isolated FS. See App config for details.");

    /**Direct transfers unfinished transfers check interval **/
    public static AppSettings<Long> DIRECT_TRANSFER_UNFINISHED_TRANSFER_CHECKER_INTERVAL_MILLIS = userLong("lordelio.directTransfer.unfinishedChecker.interval", TimeUnit.SECONDS.toMillis(60), Group.Transfer, "Interval (ms) which checks for unfinished direct transfers expiration.");
    /** Direct Transfer unfinished transfer timeout **/
    public static AppSettings<Long> DIRECT_TRANSFER_UNFINISHED_TRANSFER_EXPIRATION = userLong("lordelio.directTransfer.unfinished.expiration", TimeUnit.MINUTES.toMillis(2), Group.Transfer, "Timeout (ms) after which an unfinished direct transfer (download or upload) is considered expired.");
    /**Direct Transfer download chunk size **/
    public static AppSettings<Integer> DIRECT_TRANSFER_DOWNLOAD_CHUNK_SIZE = userInteger("lordelio.directTransfer.download.chunkSize", 1024 * 128, Group.Transfer, "Size (bytes) of a single chunk that is sent at a time in direct transfer download.");

    /**Timeout for syncronous call ms**/
    public static AppSettings<Long> SYNC_CALL_TIMEOUT = userLong("lordelio.syncCallTimeout", 3000l, Group.Transfer, "Timeout (ms) after which synchronous messages sent from app to server will be considered undelivered (without response).");

    /** Use shared user home (user.home matches first transfer dir entry when using isolated FS) **/
    public static AppSettings<Boolean> USE_SHARED_USER_HOME = userBoolean("lordelio.useSharedUserHome", Group.Transfer, "Automatically updates user.home system property to match first entry in transfer dir (upload folder) when using isolated FS.");

    /** Allow download directories **/
    public static AppSettings<Boolean> DOWNLOAD_DIRECTORIES = userBoolean("lordelio.downloadDirectories", Group.Transfer, "Allow users to download directories. Default is false.");

    /** Allow upload directories **/
    public static AppSettings<Boolean> UPLOAD_DIRECTORIES = userBoolean("lordelio.uploadDirectories", Group.Transfer, "Allow users to upload directories. Default is false.");

    /** Print text as shapes **/
    public static AppSettings<Boolean> PRINT_TEXT_AS_SHAPES = userBoolean("lordelio.print.textAsShapes", true, Group.Print, "Print PDF text as shapes instead of printing text with default font. This results in higher PDF size, no text selection possible, but exact font rendering. Consider using embedded fonts feature for exact font rendering, text selection and small size of PDF.");

    /** use FreeHEP PDF writer **/
    public static AppSettings<Boolean> PDF_SERVICE_USE_FREEHEP = userBoolean("lordelio.pdfService.freeHep", Group.Print, "Use FreeHEP PDF writer library instead of Quoppa jPDFWriter.");

    /** session recording message **/
    public static AppSettings<String> RECORDING_MESSAGE = userString("lordelio.recording.message", "Administrator wants to record your session.\nDo you want to allow the recording?", Group.MirrorRecording, "Custom text for recording consent dialog message.");
    /** session mirroring message **/
    public static AppSettings<String> MIRRORING_MESSAGE = userString("lordelio.mirroring.message", "Administrator wants to mirror and take control of your session.\nDo you want to allow the mirroring?", Group.MirrorRecording, "Custom text for mirror consent dialog message.");
    /** session recording title **/
    public static AppSettings<String> RECORDING_DIALOG_TITLE = userString("lordelio.recording.title", "Session recording", Group.MirrorRecording, "Custom text for recording consent dialog title.");
    /** session mirroring title **/
    public static AppSettings<String> MIRRORING_DIALOG_TITLE = userString("lordelio.mirroring.title", "Session mirroring", Group.MirrorRecording, "Custom text for mirror consent dialog title.");
    /** session recording allow button **/
    public static AppSettings<String> RECORDING_ALLOW_BUTTON = userString("lordelio.recording.allow", "Allow", Group.MirrorRecording, "Custom text for 'Allow' button in recording consent dialog.");
    /** session mirroring allow button **/
    public static AppSettings<String> MIRRORING_ALLOW_BUTTON = userString("lordelio.mirroring.allow", "Allow", Group.MirrorRecording, "Custom text for 'Allow' button in mirror consent dialog.");
    /** session recording deny button **/
    public static AppSettings<String> RECORDING_DENY_BUTTON = userString("lordelio.recording.deny", "Deny", Group.MirrorRecording, "Custom text for 'Deny' button in recording consent dialog.");
    /** session mirroring deny button **/
    public static AppSettings<String> MIRRORING_DENY_BUTTON = userString("lordelio.mirroring.deny", "Deny", Group.MirrorRecording, "Custom text for 'Deny' button in mirror consent dialog.");
    
    /** enable system selection **/
    public static AppSettings<Boolean> SYSTEM_SELECTION_ENABLED = userBoolean("lordelio.swingSystemSelectionEnabled", Group.Clipboard, "Enable system selection.");

    /** clear clipboard when app is disconnected **/
    public static AppSettings<Boolean> CLEAR_CLIPBOARD_ON_DISCONNECT = userBoolean("lordelio.clearClipboardOnDisconnect", Group.Clipboard, "Clear app clipboard contents when app is disconnected from browser. Useful for CONTINUE_FOR_ANYONE session mode, when you want to make sure the next user of the disconnected app doesn't get access to app clipboard.");

    /** convert eoln to linux in clipboard text **/
    public static AppSettings<Boolean> CONVERT_CLIPBOARD_EOLN = userBoolean("lordelio.convertClipboardEoln", true, Group.Clipboard, "Convert '\\r\\n' in clipboard text to '\\n'.");

    /** converts clipboard action to action events **/
    public static AppSettings<Boolean> SIMULATE_CLIPBOARD_ACTION_EVENTS = userBoolean("lordelio.simulateClipboardActionEvents", false, Group.Clipboard, "Simulate TransferHandler.getCopyAction() instead of simulating CTRL+C keyboard event. Unlike keyboard events you cannot listen to action events. Enable this when having issues with handling clipboard shortcuts on different platforms.");
    
    /** Double click max delay setting **/
    public static AppSettings<Long> DOUBLE_CLICK_DELAY = userLong("lordelio.doubleClickMaxDelay", 750l, Group.Toolkit, "Timeout (ms) during which 2 mouse click events to be considered double-click.");

    /** Double click distance setting **/
    public static AppSettings<Integer> CLICK_TOLERANCE = userInteger("lordelio.doubleClickDistanceThreshold", 2, Group.Toolkit, "Max Distance (px) between 2 mouse click events to be considered double-click.");

    /**components that should behave like text components**/
    public static AppSettings<String> CUSTOM_INPUT_ELEMENTS  = userString("lordelio.customInputElements" ,"", Group.Toolkit, "Comma-separated list of class names of components that should behave like text components.");

    /**changes caret blink rate**/
    public static AppSettings<Boolean> OPTIMIZE_CARET  = userBoolean("lordelio.optimizeCaret", Group.Toolkit, "Sets caret blink rate to 0.");

    /**disable accessibility override**/
    public static AppSettings<Boolean> ACCESSIBILITY_DISABLE_OVERRIDE  = userBoolean("lordelio.accessibilityDisableOverride", Group.Toolkit, "Set to true, if you want to disable accessibility for this app. It will not be possible to enable accessibility by user pressing 5 times CTRL.");

    /**allow HW popups to take focus**/
    public static AppSettings<Boolean> FOCUSABLE_HW_POPUPS  = userBoolean("lordelio.focusableHwPopups", true, Group.Toolkit, "If true, Lordelio will make all HW popups focusable. Lordelio enforces the use of heavyweight popups everywhere and these are not focusable by default. ");

    /**log level for this application where 0=TRACE, 1=DEBUG, 2=INFO, 3=WARN, 4=ERROR, 5=FATAL**/
    public static AppSettings<Integer> LOG_LEVEL = userInteger("lordelio.logLevel", 2, Group.Logging, "Set app logger level: 0 - TRACE, 1 - DEBUG, 2 - INFO, 3 - WARNING, 4 - ERROR, 5 - FATAL.");

    /**Allow direct redirecting of STDOUT by user code**/
    public static AppSettings<Boolean> ALLOW_REDIRECT_STD_OUT = userBoolean("lordelio.allowRedirectStdOut", Group.Logging, "Allows application code to change System.out and System.err streams, which is by default blocked by Lordelio for log capturing.");

    /**log file polling period in millis**/
    public static AppSettings<Long> RESILIENT_LOG_POLLING_PERIOD = userLong("lordelio.resilientLogPollingPeriod", 500l, Group.Logging, "Period for polling logs written by resilient process to <session_log_name>.out which are then copied to actual session log.");

    /**Set interval for the app to send heartbeat message to browser**/
    public static AppSettings<Long> BROWSER_HEARTBEAT_INTERVAL_MILLIS = userLong("lordelio.browser.heartbeat.interval",1000l, Group.Lifecycle, "Interval (ms) which sends heartbeat app -> browser.");

    /**Time to wait before the app is destroyed after it signals to exit**/
    public static AppSettings<Integer> WAIT_FOR_EXIT = userInteger("lordelio.waitForExit", 30000, Group.Lifecycle, "Timeout (ms) before the app is destroyed by server after the app signals to exit.");

    /**Time to wait after the last heartbeat from session pool before the app shuts itself down**/
    public static AppSettings<Long> LAST_HEARTBEAT_BEFORE_SHUTDOWN = userLong("lordelio.heartbeatTimeout", TimeUnit.SECONDS.toMillis(60), Group.Lifecycle, "Timeout (ms) to wait before app shuts itself down after the last received heartbeat from session pool.");

    /**If EDT is blocked for more than specified number of seconds, lordelio will try to make a thread dump of blocking threads**/
    public static AppSettings<Integer> EDT_TIMEOUT_SECONDS = userInteger("lordelio.edtTimeout", 10, Group.Lifecycle, "Timeout (s) after which a thread dump will be created because EDT thread is stuck.");

    /**Enables findClass optimization. It speeds up class loading but can break getProtectionDomain in java.lang.Class.**/
    public static AppSettings<Boolean> OPTIMIZE_FIND_CLASS = userBoolean("lordelio.optimizeFindClass", Group.Lifecycle, "Optimize findClass method in SwingClassloader. Class loading is faster but JavaClass.class.getProtectionDomain().getCodeSource() returns null, which can lead to exceptions at runtime.");

    /**File listing classes that can skip bytecode modification analysis**/
    public static AppSettings<String> CLASS_MODIFICATION_BLACKLIST = userString("lordelio.classModificationBlacklist", Group.Lifecycle, "Path to a file containing list of all classes Lordelio can skip analyzing for required bytecode modification to speed up class loading. This file is by default automatically generated in temp folder with .unmodified_classes suffix by first app session.");

    /**Defines whether an user should receive a new session when idle session is available**/
    public static AppSettings<Boolean> SKIP_IDLE_SESSION = userBoolean("lordelio.skipIdleSession", Group.Lifecycle, "If value of this argument is true, user will always get a new session even if idle sessions are enabled and available. Supports variables including user attributes (ie. ${user.someAttribute})");

    /**Boot class path extensions that will be appended to boot class path.**/
    public static AppSettings<String> BOOTCLASSPATH_EXTENSION = createAppSetting("lordelio.bootClassPathExtension", null, String.class, Visibility.USER, SetMode.STARTUP, Propagation.CONFIG, Group.Lifecycle,"Add custom entries to be appended to boot class path.");
    // @formatter:on

    public static enum Group {
        /**
         * Category used to sort user-facing settings. Every internal* factory assigns Internal;
         * the user* factories take the group from the caller.
         */
        Internal, Graphics, Audio, Undock, Transfer, Print, MirrorRecording, Clipboard, Toolkit, Logging, Lifecycle
    }

    /**
     * Splits settings between those set internally and those a user may configure. getUserKeys
     * filters on USER.
     */
    public static enum Visibility {
        /**
         * INTERNAL is assigned only by the internal* factories. USER comes from the user*
         * factories or from a direct createAppSetting call.
         */
        INTERNAL, USER
    }

    /**
     * When a value may be applied. Every factory that takes no explicit mode defaults to STARTUP;
     * RUNTIME is set only through an explicit createAppSetting call.
     */
    public static enum SetMode {
        /**
         * STARTUP is the default of the six-argument createAppSetting, so most settings carry it.
         */
        STARTUP, RUNTIME
    }

    /**
     * How far a setting's value is passed on. BASIC is the default applied by the seven-argument
     * createAppSetting.
     */
    public static enum Propagation {
        CONFIG,
        BASIC,
        /**
         * Only FULL makes isExposeAsSysProp return true. CONFIG and BASIC both return false there.
         */
        FULL  // also exposed as system property (see isExposeAsSysProp)
    }

    /**
     * Looks up a setting by its exact property key. Returns null for a key that was never
     * registered, or for a null key, because LinkedHashMap permits both lookups.
     */
    public static AppSettings<?> getByKey(String key) {
        // If two constants share a key, this returns the one registered later, since put replaces
        // the earlier entry.
        return keyMap.get(key);
    }

    /**
     * Returns a new list of user-visible keys, in declaration order, because keyMap is a
     * LinkedHashMap. Changes to the returned list do not touch the registry.
     */
    public static List<String> getUserKeys() {
        // Filtering on visibility leaves out every internal* setting. A key registered twice keeps
        // its first position but reports the visibility of the later setting.
        return keyMap.entrySet().stream().filter((e) -> e.getValue().visibility == Visibility.USER).map((e) -> e.getKey()).collect(Collectors.toList());
    }

    /**
     * The property name, also used as the registry key in keyMap.
     */
    private String key;
    /**
     * The runtime type of the value. Callers can use it to convert raw property text, since T is
     * erased at runtime.
     */
    private Class<T> typeClass;
    /**
     * May be null. Many factories pass null, meaning the setting has no built-in default.
     */
    private T defaultValue;
    /**
     * These fields are set only in the constructor and exposed only through getters, so a
     * registered setting does not change after creation.
     */
    private Visibility visibility;
    private SetMode setMode;
    private Propagation propagation;
    private Group group;
    private String description;

    /**
     * Private, so a setting can be created only through createAppSetting, which also registers it
     * in keyMap.
     */
    private AppSettings(String key, T defaultValue, Class<T> typeClass, Visibility visibility, SetMode setMode, Propagation propagation, Group group, String description) {
        // Values are stored as given, with no validation. A null key or description is accepted
        // here.
        this.key = key;
        // The default is not checked against typeClass here; the generic signature alone keeps the
        // two consistent.
        this.defaultValue = defaultValue;
        this.typeClass = typeClass;
        this.visibility = visibility;
        this.setMode = setMode;
        this.propagation = propagation;
        this.group = group;
        this.description = description;
    }

    /**
     * Same string that getByKey takes as its lookup key.
     */
    public String getKey() {
        return key;
    }

    public Class<T> getTypeClass() {
        return typeClass;
    }

    /**
     * May be null. For example, internalString(key, desc) registers a default of null.
     */
    public T getDefaultValue() {
        return defaultValue;
    }

    public Visibility getVisibility() {
        return visibility;
    }

    public Group getGroup() {
        return group;
    }

    public String getDescription() {
        return description;
    }

    public SetMode getSetMode() {
        return setMode;
    }

    public Propagation getPropagation() {
        return propagation;
    }
    
    /**
     * True only for FULL propagation. In this file that means INSTANCE_ID and MAIN_CLASS, the two
     * settings built with internalString plus Propagation.FULL.
     */
    public boolean isExposeAsSysProp(){
    	// Compares against the enum constant, so a null propagation would return false rather than
    	// throw.
    	return propagation == Propagation.FULL;
    }

    /**
     * Internal string with no default: STARTUP mode, BASIC propagation, Internal group.
     */
    private static AppSettings<String> internalString(String key, String desc) {
        return createAppSetting(key, null, String.class, Visibility.INTERNAL, Group.Internal, desc);
    }

    /**
     * Same as the two-argument form, but with an explicit default, which may be an empty string.
     */
    private static AppSettings<String> internalString(String key, String def, String desc) {
        return createAppSetting(key, def, String.class, Visibility.INTERNAL, Group.Internal, desc);
    }

    /**
     * The only internal factory that lets the caller choose propagation. SetMode is fixed to
     * STARTUP here rather than taken from the shorter overloads.
     */
    private static AppSettings<String> internalString(String key, String def, String desc, Propagation propagation) {
        return createAppSetting(key, def, String.class, Visibility.INTERNAL, SetMode.STARTUP, propagation, Group.Internal, desc);
    }

    /**
     * Internal flag with a null default. Whoever reads it decides how a missing value is treated.
     */
    private static AppSettings<Boolean> internalBoolean(String key, String desc) {
        return createAppSetting(key, null, Boolean.class, Visibility.INTERNAL, Group.Internal, desc);
    }

    /**
     * Internal flag with an explicit default.
     */
    private static AppSettings<Boolean> internalBoolean(String key, Boolean def, String desc) {
        return createAppSetting(key, def, Boolean.class, Visibility.INTERNAL, Group.Internal, desc);
    }

    /**
     * Internal integer with a null default.
     */
    private static AppSettings<Integer> internalInteger(String key, String desc) {
        return createAppSetting(key, null, Integer.class, Visibility.INTERNAL, Group.Internal, desc);
    }

    /**
     * Internal integer with an explicit default.
     */
    private static AppSettings<Integer> internalInteger(String key, Integer def, String desc) {
        return createAppSetting(key, def, Integer.class, Visibility.INTERNAL, Group.Internal, desc);
    }

    /**
     * Internal long with a null default.
     */
    private static AppSettings<Long> internalLong(String key, String desc) {
        return createAppSetting(key, null, Long.class, Visibility.INTERNAL, Group.Internal, desc);
    }

    /**
     * Internal long with an explicit default. SESSION_TIMEOUT_SEC uses this with a default of 300.
     */
    private static AppSettings<Long> internalLong(String key, Long def, String desc) {
        return createAppSetting(key, def, Long.class, Visibility.INTERNAL, Group.Internal, desc);
    }

    /**
     * Internal double with a null default.
     */
    private static AppSettings<Double> internalDouble(String key, String desc) {
        return createAppSetting(key, null, Double.class, Visibility.INTERNAL, Group.Internal, desc);
    }

    /**
     * Internal double with an explicit default. DPR uses this with 1.0 and UPLOAD_MAX_FILE_SIZE
     * with 5.0.
     */
    private static AppSettings<Double> internalDouble(String key, Double def, String desc) {
        return createAppSetting(key, def, Double.class, Visibility.INTERNAL, Group.Internal, desc);
    }

    /**
     * User string with a null default. The group is supplied by the caller, and the mode is
     * STARTUP with BASIC propagation.
     */
    private static AppSettings<String> userString(String key, Group group, String desc) {
        return createAppSetting(key, null, String.class, Visibility.USER, group, desc);
    }

    /**
     * User string with an explicit default.
     */
    private static AppSettings<String> userString(String key, String def, Group group, String desc) {
        return createAppSetting(key, def, String.class, Visibility.USER, group, desc);
    }

    /**
     * User flag with a null default rather than false. A separate overload exists for a true or
     * false default.
     */
    private static AppSettings<Boolean> userBoolean(String key, Group group, String desc) {
        return createAppSetting(key, null, Boolean.class, Visibility.USER, group, desc);
    }

    /**
     * User flag with an explicit default. For example, CONVERT_CLIPBOARD_EOLN defaults to true.
     */
    private static AppSettings<Boolean> userBoolean(String key, Boolean def, Group group, String desc) {
        return createAppSetting(key, def, Boolean.class, Visibility.USER, group, desc);
    }

    /**
     * User integer with a null default.
     */
    private static AppSettings<Integer> userInteger(String key, Group group, String desc) {
        return createAppSetting(key, null, Integer.class, Visibility.USER, group, desc);
    }

    /**
     * User integer with an explicit default. DD_CONST_CACHE_SIZE passes 8 * 1024 = 8192, and
     * DD_CONST_CACHE_SIZE_MAX passes 256 * 1024 = 262144.
     */
    private static AppSettings<Integer> userInteger(String key, Integer def, Group group, String desc) {
        return createAppSetting(key, def, Integer.class, Visibility.USER, group, desc);
    }

    /**
     * User long with a null default.
     */
    private static AppSettings<Long> userLong(String key, Group group, String desc) {
        return createAppSetting(key, null, Long.class, Visibility.USER, group, desc);
    }

    /**
     * User long with an explicit default. TimeUnit conversions are evaluated once, at class
     * initialization. For example, TimeUnit.MINUTES.toMillis(2) gives 120000.
     */
    private static AppSettings<Long> userLong(String key, Long def, Group group, String desc) {
        return createAppSetting(key, def, Long.class, Visibility.USER, group, desc);
    }

    /**
     * User double with a null default.
     */
    private static AppSettings<Double> userDouble(String key, Group group, String desc) {
        return createAppSetting(key, null, Double.class, Visibility.USER, group, desc);
    }

    /**
     * User double with an explicit default.
     */
    private static AppSettings<Double> userDouble(String key, Double def, Group group, String desc) {
        return createAppSetting(key, def, Double.class, Visibility.USER, group, desc);
    }

    /**
     * Fills in SetMode.STARTUP, then delegates.
     */
    private static <T> AppSettings<T> createAppSetting(String key, T defaultValue, Class<T> typeClass, Visibility visibility, Group group, String description) {
        return createAppSetting(key, defaultValue, typeClass, visibility, SetMode.STARTUP, group, description);
    }

    /**
     * Fills in Propagation.BASIC, then delegates. Together the three overloads give every factory
     * a STARTUP, BASIC baseline unless the caller overrides it.
     */
    private static <T> AppSettings<T> createAppSetting(String key, T defaultValue, Class<T> typeClass, Visibility visibility, SetMode setMode, Group group, String description) {
        return createAppSetting(key, defaultValue, typeClass, visibility, setMode, Propagation.BASIC, group, description);
    }

    /**
     * The single point that builds and registers a setting. Every constant passes through here, so
     * registration order is declaration order.
     */
    private static <T> AppSettings<T> createAppSetting(String key, T defaultValue, Class<T> typeClass, Visibility visibility, SetMode setMode, Propagation propagation, Group group, String description) {
        AppSettings<T> as = new AppSettings<>(key, defaultValue, typeClass, visibility, setMode, propagation, group, description);
        // Any earlier entry with the same key is replaced in the map, but that earlier object
        // stays reachable through its own constant. LinkedHashMap is not synchronized, so
        // registration relies on running during class initialization.
        keyMap.put(key, as);
        // Returns the same instance that was stored, so the constant and getByKey(key) refer to
        // one object.
        return as;
    }

}
