package app.config.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.javascript.EvaluatorException;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.binding.CommandBinding;
import app.binding.ConsoleBinding;
import app.binding.ContextHandler;
import app.binding.ErrorBridgeAdapter;
import app.binding.model.BridgeInfo;
import app.binding.model.IntRange;
import app.bridge2.UrlActionHandler;
import app.bridge3.BridgeHolder;
import app.bridge3.ErrorReporter;
import app.bridge3.NoopBridge;
import app.bridge3.SessionBridge;
import app.bridge4.AppSession;
import app.config.SyncTask;
import app.config.lookup.Tracker;
import app.core2.AppController;
import app.request2.ConfigSource;
import app.script.engine.JsEngine;
import com.dorlevan.lambda.Context;
import com.dorlevan.lambda.bridge.command.CommandBridgeImplementation;
import com.dorlevan.lambda.bridge.console.ConsoleBridgeImplementation;
import com.dorlevan.lambda.bridge.context.ContextBridgeImplementation;
import com.dorlevan.lambda.bridge.error.ErrorBridgeImplementation;

/**
 * A process function's script (a lambda command made by CommandFactory) on the script runner: as the code stands, with
 * its hidden strings, and the runner's steps with the bridge names given by the test.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigLoaderTest {

    private ConfigSource source;
    private AppSession session;
    private UrlActionHandler handler;
    private final List<Boolean> results = new ArrayList<>();

    @Before
    public void loadConfiguration() throws Exception {
        AppController.getInstance().application = RuntimeEnvironment.getApplication();
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "actions.json");
        try (InputStream in = getClass().getResourceAsStream("/config/actions.json");
             FileOutputStream out = new FileOutputStream(file)) {
            in.transferTo(out);
        }
        source = new ConfigSource(file);
        Tracker.getInstance().configSource = source;
        session = AppSession.create(null, "main", source, "main");
        handler = new UrlActionHandler(null, null);
    }

    private ConfigLoader loader() {
        return new ConfigLoader(session, source, "lgreet", handler, (appSession, success) -> results.add(success));
    }

    /** The script runner of BridgeRunner: the engine with the console, context, command and error bridges. */
    private static final class Runner {
        final JsEngine engine = new JsEngine();
        final SessionBridge settings = new SessionBridge(new BridgeHolder());
        final ContextHandler context = new ContextHandler(engine, settings, new IntRange(800000, 819999),
                new ContextBridgeImplementation(settings, new NoopBridge()));
        final ConsoleBinding console = new ConsoleBinding(engine, new ConsoleBridgeImplementation(null, false, settings));
        final CommandBinding command = new CommandBinding(engine, new CommandBridgeImplementation());
        final ErrorBridgeAdapter error;

        Runner(AppSession session) {
            error = new ErrorBridgeAdapter(engine, new ErrorBridgeImplementation(new ErrorReporter(session)));
            engine.registerContextBridge("context", context.getImplementation());
            engine.registerConsoleBridge("console", console.getImplementation());
            engine.registerCommandBridge("command", command.getImplementation());
            engine.registerErrorBridge("error", error.getImpl());
            command.execute();
            console.execute();
            error.reportEvent();
        }

        BridgeInfo run(String name, String script) {
            engine.evaluateNamed(script, name);
            return new BridgeInfo(context.buildContext(), command.getImplementation().getNext(), error.getImpl().getException());
        }
    }

    @Test
    public void processFunctionScriptStopsAtTheHiddenSeparatorAndAtTheRunnersFirstBridgeCall() {
        Command command = new CommandFactory(handler, source, session, "lgreet").createCommand("");
        try {
            command.loadConfiguration();
            fail("the lambda's name is cut out of its url");
        } catch (StringIndexOutOfBoundsException e) {
            // the name's separator is hidden (empty): indexOf finds it at 0, and substring(1, 0) fails
        }

        ConfigLoader loader = loader();
        try {
            loader.new FetchTask("greet()", Map.of("greet", "function greet() { return 1; }"), "").run();
            fail("the script runs");
        } catch (EvaluatorException e) {
            // the context bridge's first call is built of hidden pieces around the context's JSON: no script
        }
        assertTrue(results.isEmpty());
    }

    @Test
    public void scriptCallsTheConsoleAndContextBridgesAndItsResultComesBackThroughHandleUrl() {
        Runner runner = new Runner(session);
        BridgeInfo result = runner.run("greet", "console.log('greeting', '{}');"
                + "context.fillContent(JSON.stringify({id: 'main', registers: {'7': context.getConstant('GREETING') + ' world'},"
                + " modifiedRegisters: ['7']}));"
                + "command.next = 'p7';");
        assertEquals("hello world", result.getContext().getRegisters().get("7"));

        ConfigLoader loader = loader();
        loader.getContextFactory().applyModifiedValues(result.getContext(), session);
        assertEquals("hello world", Tracker.getInstance().getValue(session, 7));

        SyncTask running = new SyncTask(null);
        loader.new FetchTask("greet()", Map.of(), "").handleResult(result);
        ShadowLooper.idleMainLooper();
        assertTrue(running.isCancelled());
        // the success callback is made only for a target that is no link; the link prefixes are hidden (empty), so
        // every target counts as one
        assertTrue(results.isEmpty());
    }

    @Test
    public void scriptWithASyntaxErrorStopsTheRunAndAReportedErrorComesBackAsAFailure() {
        Runner runner = new Runner(session);
        try {
            runner.run("broken", "function (");
            fail("the script compiles");
        } catch (EvaluatorException e) {
            // nothing in BridgeRunner.handle or FetchTask catches it: the run ends with no result and no callback
            assertEquals("broken", e.sourceName());
        }

        BridgeInfo reported = runner.run("failing", "error.exception = 'no greeting';");
        loader().new FetchTask("greet()", Map.of(), "").handleResult(reported);
        assertEquals(List.of(false), results);
    }
}
