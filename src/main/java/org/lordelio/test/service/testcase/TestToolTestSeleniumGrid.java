/*
 * Drives one Lordelio test case through a remote Selenium Grid browser as a TestNG class: setup()
 * builds the browser from suite parameters, test() runs the case and teardown() quits the session.
 * test() loads the tool page and injects parameter and argument hidden inputs. It submits the app
 * URL, logs in when a form appears, then walks the page's assertion and delay entries in order.
 * Results reach the caller only as attributes on the current TestNG result, named assertionTimes,
 * resultsJson and consoleLogs.
 */
package org.lordelio.test.service.testcase;

import com.google.common.io.Files;
import com.google.common.primitives.Ints;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.logging.Level;

import org.openqa.selenium.By;
import org.openqa.selenium.Dimension;
import org.openqa.selenium.Keys;
import org.openqa.selenium.MutableCapabilities;
import org.openqa.selenium.NoSuchElementException;
import org.openqa.selenium.OutputType;
import org.openqa.selenium.Platform;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.chrome.ChromeOptions;
import org.openqa.selenium.edge.EdgeOptions;
import org.openqa.selenium.firefox.FirefoxOptions;
import org.openqa.selenium.logging.LogEntries;
import org.openqa.selenium.logging.LogType;
import org.openqa.selenium.logging.LoggingPreferences;
import org.openqa.selenium.remote.LocalFileDetector;
import org.openqa.selenium.remote.RemoteWebDriver;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.FluentWait;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.testng.Assert;
import org.testng.Reporter;
import org.testng.annotations.AfterClass;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.Optional;
import org.testng.annotations.Parameters;
import org.testng.annotations.Test;
import org.lordelio.test.service.rest.resources.data.AssertionTime;
import org.lordelio.util.StringUtils;

/**
 * TestNG class that drives the test tool page through a Selenium Grid browser, runs one Lordelio
 * test case, and records assertion timings, results JSON, console logs and screenshots.
 */
public class TestToolTestSeleniumGrid {

    private static final Logger log = LoggerFactory.getLogger(TestToolTestSeleniumGrid.class);

    private static final String BROWSER_CHROME = "chrome";
    private static final String BROWSER_FIREFOX = "firefox";
    private static final String BROWSER_EDGE = "MicrosoftEdge";

    /**
     * Default waits; setup() replaces each with the matching parameter when that parameter parses
     * as whole seconds.
     */
    private Duration MAX_WAIT_TIME_APP_INIT = Duration.ofSeconds(60);
    private Duration MAX_WAIT_TIME_APP_RUN = Duration.ofSeconds(10);
    private Duration IMPLICIT_WAIT = Duration.ofSeconds(20);

    private RemoteWebDriver driver;
    private String testSessionId;
    private String testRunId;
    private String browser;
    /**
     * Extra test parameters from setup(), which test() injects into the page as hidden inputs.
     */
    private Map<String, String> params = new HashMap<>();
    /**
     * Times of validated assertions in page order, published as the assertionTimes attribute.
     */
    private List<AssertionTime> assertionTimes = new ArrayList<>();

    @BeforeClass
    @Parameters({ "seleniumHubUrl", "platform", "browser", "headless", "testSessionId", "testRunId", "width", "height", "implicitWait", "appInitWait", "appStartWait", "testParamsNames", "testParamsValues" })
    public void setup(String seleniumHubUrl, final String platform, final String browser, final String headless, final String testSessionId, final String testRunId, final String width, final String height, @Optional("") final String implicitWait, @Optional("") final String appInitWait, @Optional("") final String appStartWait, final @Optional String testParamsNames, final @Optional String testParamsValues) throws Exception {
        MutableCapabilities caps = null;
        // Ints.tryParse returns null for blank or non-numeric text, so the "" default keeps the
        // default; e.g. "30" gives 30 seconds, "abc" keeps 20.
        Integer implicitWaitInt = Ints.tryParse(implicitWait);
        this.IMPLICIT_WAIT = implicitWaitInt == null ? this.IMPLICIT_WAIT : Duration.ofSeconds(implicitWaitInt);
        Integer appInitWaitInt = Ints.tryParse(appInitWait);
        this.MAX_WAIT_TIME_APP_INIT = appInitWaitInt == null ? this.MAX_WAIT_TIME_APP_INIT : Duration.ofSeconds(appInitWaitInt);
        Integer appStartWaitInt = Ints.tryParse(appStartWait);
        this.MAX_WAIT_TIME_APP_RUN = appStartWaitInt == null ? this.MAX_WAIT_TIME_APP_RUN : Duration.ofSeconds(appStartWaitInt);
        switch (browser) {
            case BROWSER_CHROME:
                ChromeOptions chromeHeadlessOptions = new ChromeOptions();
                final List<String> args = new ArrayList<>();
                // Any value other than a case-insensitive "true" leaves the browser headed.
                if (Boolean.parseBoolean(headless)) {
                    args.add("--headless=new");
                }

                args.add("--window-size=" + width + "," + height);

                chromeHeadlessOptions.addArguments(args);

                LoggingPreferences logPrefs = new LoggingPreferences();
                logPrefs.enable(LogType.BROWSER, Level.ALL);
                // Enables console logging at all levels, so tryGetBrowserLogs can read the
                // "browser" log after the run.
                chromeHeadlessOptions.setCapability("goog:loggingPrefs", logPrefs);

                caps = chromeHeadlessOptions;
                break;
            case BROWSER_FIREFOX:
                final FirefoxOptions firefoxHeadlessOptions = new FirefoxOptions();
                // Firefox gets no window-size argument; its size comes only from setSize below.
                if (Boolean.parseBoolean(headless)) {
                    firefoxHeadlessOptions.addArguments("-headless");
                }
                caps = firefoxHeadlessOptions;
                break;
            case BROWSER_EDGE:
                final EdgeOptions edgeHeadlessOptions = new EdgeOptions();

                final List<String> edgeArgs = new ArrayList();
                if (Boolean.parseBoolean(headless)) {
                    edgeArgs.add("--headless=new");
                }

                edgeArgs.add("--window-size=" + width + "," + height);

                edgeHeadlessOptions.addArguments(edgeArgs);

                LoggingPreferences edgeLogPrefs = new LoggingPreferences();
                edgeLogPrefs.enable(LogType.BROWSER, Level.ALL);
                edgeHeadlessOptions.setCapability("ms:loggingPrefs", edgeLogPrefs);

                caps = edgeHeadlessOptions;
                break;
            default:
                // browser must be exactly chrome, firefox or MicrosoftEdge.
                throw new IllegalArgumentException();
        }
        // platform must match a Platform enum constant name such as LINUX, or valueOf throws.
        caps.setCapability("platformName", Platform.valueOf(platform));
        // Leaves exactly one slash before wd/hub whether or not the hub URL already ends with one.
        seleniumHubUrl = seleniumHubUrl.endsWith("/") ? seleniumHubUrl : seleniumHubUrl + "/";
        this.driver = new RemoteWebDriver(new URL(seleniumHubUrl + "wd/hub"), caps);
        this.driver.manage().timeouts().implicitlyWait(this.IMPLICIT_WAIT);
        // width and height must be integer strings here; this size applies to every browser type.
        this.driver.manage().window().setSize(new Dimension(Ints.tryParse(width), Ints.tryParse(height)));
        // With LocalFileDetector, local file paths typed into file inputs are uploaded to the
        // remote node.
        this.driver.setFileDetector(new LocalFileDetector());
        this.browser = browser;
        this.testSessionId = testSessionId;
        this.testRunId = testRunId;
        if (StringUtils.isNotBlank(testParamsNames) && StringUtils.isNotBlank(testParamsValues)) {
            // Names and values pair by index; e.g. names "a,b" with values "1,2" give {a=1, b=2}.
            // Each name needs a value at the same index, and extra values are ignored.
            String[] paramNames = testParamsNames.split(",");
            String[] paramValues = testParamsValues.split(",");
            for (int i = 0; i < paramNames.length; i++) {
                this.params.put(paramNames[i], paramValues[i]);
            }
        }
        log.info("TEST STARTED [" + testSessionId + "] run [" + testRunId + "]!");
    }

    @Test
    @Parameters({ "testToolUrl", "lordelioAppUrl", "lordelioArgs", "lordelioUsername", "lordelioPassword" })
    public void test(final String testToolUrl, final String lordelioAppUrl, @Optional final String lordelioArgs, final @Optional String lordelioUsername, final @Optional String lordelioPassword) throws Exception {
        // Set first so the attribute exists even when the run fails before the first assertion; it
        // is set again after each assertion and at the end.
        Reporter.getCurrentTestResult().setAttribute("assertionTimes", this.assertionTimes);
        this.driver.get(testToolUrl);
        try {
            for (Map.Entry<String, String> param : this.params.entrySet()) {
                // Values go in as script arguments rather than being spliced into the script text,
                // so quotes in them cannot break the JavaScript.
                String code = "var element = document.createElement('input');element.setAttribute('name', arguments[0]);element.setAttribute('type', 'hidden');element.setAttribute('value', arguments[1]);element.classList.add('parameter-value');document.querySelector('body').append(element);";
                driver.executeScript(code, param.getKey(), param.getValue());
            }

            if (StringUtils.isNotBlank(lordelioArgs)) {
                String code = "var element = document.createElement('input');element.setAttribute('id', 'setup-args');element.setAttribute('type', 'hidden');element.setAttribute('value', arguments[0]);document.querySelector('body').append(element);";
                driver.executeScript(code, lordelioArgs);
            }

            waitUntil(ExpectedConditions.elementToBeClickable(By.id("lordelio-app-url")), this.IMPLICIT_WAIT, "Lordelio app URL input not ready!");

            WebElement lordelioAppUrlInput = this.driver.findElement(By.id("lordelio-app-url"));
            lordelioAppUrlInput.click();
            // The field is emptied twice, by clear() and by select-all plus delete, so no earlier
            // URL remains before typing.
            lordelioAppUrlInput.clear();
            lordelioAppUrlInput.sendKeys(Keys.chord(Keys.CONTROL, "a"), Keys.DELETE);
            lordelioAppUrlInput.sendKeys(lordelioAppUrl);
            this.driver.findElement(By.id("run-test")).click();
            // Startup is waited on in stages, each with its own timeout: initialized, then login,
            // then no modal dialog, then running.
            waitUntil(ExpectedConditions.visibilityOfElementLocated(By.cssSelector("#canvas-root.initialized")), MAX_WAIT_TIME_APP_INIT, "Lordelio not initialized, is Lordelio server running?");
            tryLogin(lordelioUsername, lordelioPassword);
            waitUntil(ExpectedConditions.invisibilityOfElementLocated(By.cssSelector("#canvas-root #dialogModal")), MAX_WAIT_TIME_APP_INIT, "Lordelio app not loaded!");
            waitUntil(ExpectedConditions.visibilityOfElementLocated(By.cssSelector("#canvas-root.running")), MAX_WAIT_TIME_APP_RUN, "Lordelio app is not running!!");

            // The comma selector returns matches in document order, so assertions and delays are
            // handled in the order the page lists them.
            List<WebElement> assertionsAndDelays = this.driver.findElements(By.cssSelector("#assertion-list .assertion, #assertion-list .delay-event"));
            for (WebElement assertionOrDelay : assertionsAndDelays) {
                if (assertionOrDelay.getAttribute("class").indexOf("assertion") != -1) {

                    String id = assertionOrDelay.getAttribute("data-id");
                    String wait = assertionOrDelay.getAttribute("data-wait");
                    String name = assertionOrDelay.getAttribute("data-name");
                    // The timeout comes from data-wait via getAssertionWait, polled every 300 ms;
                    // a timeout throws and lands in the catch below.
                    waitUntil(ExpectedConditions.visibilityOfElementLocated(By.cssSelector("#assertion-list #assertion-" + id + ".validated")), getAssertionWait(wait), "Assertion [" + id + "] not validated!", Duration.ofMillis(300));
                    // data-runtime is read after validation and must parse as a long.
                    this.assertionTimes.add(new AssertionTime(name, Long.valueOf(assertionOrDelay.getAttribute("data-runtime"))));
                    Reporter.getCurrentTestResult().setAttribute("assertionTimes", this.assertionTimes);
                    WebElement validatedAssertion = this.driver.findElement(By.cssSelector("#assertion-list #assertion-" + id + ".validated"));
                    // A failed assertion does not stop the loop; its screenshot is taken on
                    // another thread, and the overall verdict comes from the final check on
                    // #test-results.
                    if (validatedAssertion.getAttribute("class").contains("failed")) {
                        takeScreenshot("assertion-" + id, false);
                    }
                } else if (assertionOrDelay.getAttribute("class").indexOf("delay-event") != -1) {
                    // data-delay is whole seconds; e.g. "5" sleeps 5000 ms.
                    Thread.sleep(Duration.ofSeconds(Ints.tryParse(assertionOrDelay.getAttribute("data-delay"))).toMillis());
                }
            }

            waitUntil(ExpectedConditions.visibilityOfElementLocated(By.id("test-results")), MAX_WAIT_TIME_APP_INIT, "Test results not found!");
            String resultsJson = this.driver.findElement(By.id("test-results-json")).getAttribute("value");
            try {
                // Keeps the text after the last comma and URL-decodes it; e.g.
                // "x,%7B%22a%22%3A1%7D" becomes {"a":1}. Without a comma the whole value is
                // decoded, and if a step throws, the value stays as it was before that step.
                resultsJson = resultsJson.substring(resultsJson.lastIndexOf(',') + 1);
                resultsJson = URLDecoder.decode(resultsJson, StandardCharsets.UTF_8);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Reporter.getCurrentTestResult().setAttribute("resultsJson", resultsJson);
            Reporter.getCurrentTestResult().setAttribute("assertionTimes", this.assertionTimes);
            // A failure here throws AssertionError, which is not an Exception, so it skips the
            // error screenshot but still runs the finally block.
            Assert.assertTrue(this.driver.findElement(By.cssSelector("#test-results")).getAttribute("class").contains("passed"), "Test case failed! Assertions failed!");
        } catch (Exception e) {
            // Taken synchronously so it shows the page before the finally block kills the app; the
            // exception is then rethrown unchanged.
            takeScreenshot("error", true);
            throw e;
        } finally {
            // Log collection swallows its own errors, so it cannot replace the test's outcome.
            tryGetBrowserLogs();
            // The app is always killed, whether the test passes or fails, so the Lordelio session
            // is ended.
            this.driver.executeScript("document.querySelector('#kill').click()");
        }
    }

    private void tryGetBrowserLogs() {
        // Only Chrome's log is read, even though Edge also enables logging in setup(); any error
        // is ignored.
        if (BROWSER_CHROME.equals(this.browser)) {
            try {
                LogEntries logEntries = driver.manage().logs().get("browser");
                Reporter.getCurrentTestResult().setAttribute("consoleLogs", logEntries.toJson());
            } catch (Exception ex) {
            }
        }
    }

    private Duration getAssertionWait(String wait) {
        // Missing or non-numeric data-wait falls back to the app init wait; e.g. "15" gives 15
        // seconds, while "" gives the 60-second default.
        Integer waitSec = wait == null ? null : Ints.tryParse(wait);
        if (waitSec != null) {
            return Duration.ofSeconds(waitSec);
        }
        return this.MAX_WAIT_TIME_APP_INIT;
    }

    private void tryLogin(final String lordelioUsername, final String lordelioPassword) {
        // Either selector satisfies the wait: the root already marked authenticated, or the login
        // form shown.
        waitUntil(ExpectedConditions.visibilityOfElementLocated(By.cssSelector("#canvas-root.authenticated, #canvas-root #lordelioLginForm")), MAX_WAIT_TIME_APP_INIT, "Session not automatically authenticated and no login dialog visible!");
        // Implicit wait is zeroed so the form lookup returns at once when the form is absent,
        // instead of waiting the full implicit wait; finally restores it.
        driver.manage().timeouts().implicitlyWait(Duration.ZERO);
        try{
            if (driver.findElements(By.cssSelector("#canvas-root #lordelioLginForm")).size()>0) {
                driver.findElement(By.cssSelector("#canvas-root #lordelioLginForm #nameInput")).sendKeys(lordelioUsername);
                driver.findElement(By.cssSelector("#canvas-root #lordelioLginForm #passwordInput")).sendKeys(lordelioPassword);
                driver.findElement(By.cssSelector("#canvas-root #lordelioLginForm button[type=submit]")).click();
            }
        }catch (Exception e){
            // Login errors are printed, not thrown; test() then goes on to its next wait.
            e.printStackTrace();
        }
        finally {
            driver.manage().timeouts().implicitlyWait(this.IMPLICIT_WAIT);
        }
    }

    private void takeScreenshot(final String name, boolean sync) {
        // With sync the caller blocks until the file is written; otherwise a new thread takes the
        // screenshot and the caller continues at once.
        if (sync) {
            doTakeScreenshot(name);
        } else {
            new Thread(() -> doTakeScreenshot(name)).start();
        }

    }

    private void doTakeScreenshot(String name) {
        try {
            byte[] screenshot = this.driver.getScreenshotAs(OutputType.BYTES);
            // Path is ./screenshots/<testSessionId>/run-<testRunId>/<name>.png; e.g. session s1,
            // run 3 and name assertion-7 give ./screenshots/s1/run-3/assertion-7.png. Missing
            // folders are created first.
            File dest = new File("." + File.separator + "screenshots" + File.separator + this.testSessionId + File.separator + "run-" + this.testRunId + File.separator + name + ".png");
            Files.createParentDirs(dest);
            try(FileOutputStream fos = new FileOutputStream(dest)) {
                fos.write(screenshot);
                fos.flush();
            }
        } catch (Exception e) {
            // Errors are logged, not thrown, so a failed screenshot never changes the test
            // outcome.
            TestToolTestSeleniumGrid.log.error("Could not take screenshot!", e);
        }
    }

    private void waitUntil(final Function<? super WebDriver, ? extends Object> isTrue, final Duration timeout, final String message) {
        // Default polling interval is one second.
        waitUntil(isTrue, timeout, message, Duration.ofSeconds(1));
    }

    private void waitUntil(final Function<? super WebDriver, ? extends Object> isTrue, final Duration timeout, final String message, Duration polling) {
        // Re-checks the condition every polling interval, treating NoSuchElementException as not
        // yet true; after the timeout it throws a TimeoutException carrying message.
        new FluentWait(this.driver).pollingEvery(polling).withTimeout(timeout).ignoring(NoSuchElementException.class).withMessage(message).until(isTrue);
    }

    @AfterClass
    public void teardown() {
        // Ends the remote browser session on the grid after all tests in the class.
        this.driver.quit();
    }


}
