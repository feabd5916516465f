/*
 * Drives the update exchange with a server. checkForUpdate, startDownload and runBackgroundUpdate
 * each build a request body from a FieldRecord, open a fresh HttpConnection whose
 * ConnectionListener points back here, and send it with sendRequest. processResponse then checks
 * the parsed reply in a fixed order and either reports a numbered error or runs the parsed action.
 * State moves through the Tracker singleton's numbered values (10, 159, 200, 201, 202) and this
 * object's DataManager, so statusHolder must be assigned before any of this runs.
 */
package app.update.download;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

import app.activation.ArchiveTools;
import app.activation.GsonSerializer;
import app.base64.RandomSource;
import app.book.parse.BookParser;
import app.book.parse.ConfigGate;
import app.book.parse.ConfigHeader;
import app.book.parse.DefaultKeyTable;
import app.book.parse.FieldRecord;
import app.book.parse.KeyTable;
import app.book.parse.SummaryRecord;
import app.bridge4.AppSession;
import app.cache4.CipherUtil;
import app.config.BaseSettings;
import app.config.HttpConnection;
import app.config.lookup.DefaultSize;
import app.config.lookup.ServiceLocator;
import app.config.lookup.Tracker;
import app.core2.AppController;
import app.core2.ExitDialogTask;
import app.logging2.LogDispatcher;
import app.router.DataManager;
import app.sdk.log.LogLevel;
import app.sdk.log.LogTag;
import app.session.model.ConnectionCallback;
import app.session.model.ItemDescriptor;
import app.session.model.RequestKind;
import app.ssl.SslIoException;
import app.timeout2.TimeoutListener;

import net.dorlevan.vtuserapplication.comm.OptimalPackageDownloadDecisionAction;

import unnamed.StringDecoder;

public class PackageUpdater
        implements TimeoutListener {
    /**
     * Target of every request builder; it must be set before they run, because sendRequest opens
     * it directly.
     */
    public String url;
    /**
     * Always an HttpConnection when set, since every use casts it; each request builder replaces
     * it and disconnect nulls it.
     */
    public RequestKind connection;
    public boolean busy = false;

    /**
     * Filled by getInstance on its first call.
     */
    public static PackageUpdater instance;

    /**
     * Passed to Tracker.sendResult by onTimeout and by processResponse when the parsed action
     * succeeds.
     */
    public int resultCode;
    /**
     * Settings and metadata keyed by small integers: settings 0 holds the language, 1 and 2 the
     * stored codes; metadata 12 the release, 20 the send time, 25 the resource-list hash. It is
     * used without null checks.
     */
    public DataManager statusHolder;
    public ConfigHeader currentAction;
    /**
     * Holds a request builder only while its body is built; each builder nulls it right after
     * build().
     */
    public FieldRecord pendingRequest;
    public static final Charset charset;
    /**
     * True only while runBackgroundUpdate is sending; reportError passes it on to dispatchMessage.
     */
    public static boolean quiet = false;

    static {
        int seed = StringDecoder.primeForSpan();
        charset = Charset.forName(StringDecoder.decodeSpan(39, 3,
                seed * 3 % seed == 0 ? "" : StringDecoder.decodeRange("", 7, 105)));
    }

    /**
     * Clears Tracker values 10, 200 and 201 and closes the Tracker session; runs both on errors
     * and after a reply passes validation.
     */
    public static void resetState() {
        Tracker.get().setValue(10, "");
        Tracker.get().setValue(200, "");
        Tracker.get().setValue(201, "");
        Tracker.get().session.close();
    }

    public PackageUpdater() {
    }

    /**
     * Detaches the listener, closes the HttpURLConnection if one was opened, and drops the
     * reference so the next builder starts fresh; a second call only resets the Tracker counters
     * again.
     */
    public final void disconnect() {
        Tracker.get().resetCounters();
        if (this.connection != null) {
            ((HttpConnection) this.connection).listener = null;
            HttpConnection http = (HttpConnection) this.connection;
            if (http.urlConnection != null) {
                http.urlConnection.disconnect();
                http.urlConnection = null;
            }
            this.connection = null;
        }
    }

    /**
     * Reads a JSON list from Tracker value 159 into the current connection's items. An empty value
     * does nothing, and any failure, including no serializer or no connection, is swallowed and
     * leaves items unchanged. Callers must assign connection first.
     */
    public final void parseResponseList() {
        String jsonStr = Tracker.get().getValue(159);

        if (jsonStr.length() > 0) {
            try {
                if (GsonSerializer.instance == null) {
                    throw new NullPointerException();
                }
                List<String> empty = new ArrayList<>();
                ((HttpConnection) this.connection).items = jsonStr.length() > 0
                        ? (List<String>) GsonSerializer.instance.deserialize(jsonStr, empty.getClass())
                        : empty;
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Parses a serialized download decision using the current app version and build number, and
     * returns false without touching any state when the check below fails. On success it stores a
     * DeltaRequest on the Tracker, the release in metadata 12 and the resource-list hash in
     * metadata 25, sets initialized when a full download is required, and sets the counter to 5.
     */
    public boolean applyDecision(byte[] serialized) {
        int version = Tracker.get().getAppVersion();
        int build = Tracker.get().getBuildNumber();

        OptimalPackageDownloadDecisionAction decision =
                new OptimalPackageDownloadDecisionAction(serialized, version, build);

        OptimalPackageDownloadDecisionAction.PackageDownloadDecisionMessage message = decision.message;
        // Without release, version and hash the decision cannot be applied.
        if (!(message.release != -1 && message.version != -1 && message.hash != null)) {
            return false;
        }

        Tracker.get().deltaRequest =
                new DeltaRequest(decision.responseData, decision.deltas);

        boolean full = decision.isFullDownload();
        int release = decision.message.release;
        String resourceSig = decision.message.resourcesListHash;

        // The release is stored as decimal text, so 7 becomes "7".
        this.statusHolder.metadata.put(12, "" + release);
        this.statusHolder.initialized = full;
        this.statusHolder.metadata.put(25, resourceSig);

        this.statusHolder.setCounter(5);
        return true;
    }

    /**
     * Records the send time in metadata 20, opens the URL with the request's two timeouts, and
     * opens the output stream for WRITE requests or the input stream otherwise. On success it
     * writes a fixed prefix plus the URL-encoded req.text. Failures go to the connection's fail
     * method instead: SSL I/O errors with a fixed detail and an immediate return, the other caught
     * errors with their kind.
     */
    public void sendRequest(ItemDescriptor req) {
        this.statusHolder.metadata.put(20, String.valueOf(System.currentTimeMillis()));
        ((HttpConnection) this.connection).request = req;
        ConnectionCallback.ErrorKind errorCode = null;
        String errDetail = "";
        String endpoint = req.label;

        // Negative timeouts fall back to 60 seconds.
        int cTimeout = req.baseIndex >= 0 ? req.baseIndex : 60_000;
        int rTimeout = req.index >= 0 ? req.index : 60_000;
        boolean streamOk = false;
        try {
            ((HttpConnection) this.connection).urlConnection =
                    (HttpURLConnection) new URL(endpoint).openConnection();
            ((HttpConnection) this.connection).setTimeouts(cTimeout, rTimeout);
            ((HttpConnection) this.connection).prepareRequest();

            // Opening the stream makes HttpURLConnection connect, so network and SSL errors
            // surface inside this try rather than at write time.
            if (req.owner == RequestKind.Mode.WRITE) {
                ((HttpConnection) this.connection).setWriteMode();
                ((HttpConnection) this.connection).urlConnection.getOutputStream();
            } else {
                ((HttpConnection) this.connection).setReadMode();
                ((HttpConnection) this.connection).urlConnection.getInputStream();
            }
            // Reached only when the stream opened; the branch below uses it to choose between fail
            // and write.
            streamOk = true;
        } catch (SslIoException ex) {
            // This case calls fail itself and returns, so it never reaches the shared fail call
            // below.
            LogDispatcher.instance.logError(ex, LogTag.NETWORK);
            int keySeed = StringDecoder.primeForKey();
            ((HttpConnection) this.connection).fail(
                    ConnectionCallback.ErrorKind.SSL_IO,
                    StringDecoder.decodeKey(2, keySeed * 5 % keySeed == 0 ? "" : StringDecoder.decodeIndexed(28, "")));
            return;
        } catch (SSLPeerUnverifiedException | SSLHandshakeException rawEx) {
            LogDispatcher.instance.logError(rawEx, LogTag.NETWORK);
            errorCode = ConnectionCallback.ErrorKind.SSL_PEER;
            // Only the peer and handshake case carries a detail message; the other kinds report an
            // empty one.
            errDetail = rawEx.getLocalizedMessage();
        } catch (MalformedURLException rawEx) {
            LogDispatcher.instance.logError(rawEx, LogTag.NETWORK);
            errorCode = ConnectionCallback.ErrorKind.MALFORMED_URL;
        } catch (SocketTimeoutException rawEx) {
            LogDispatcher.instance.logError(rawEx, LogTag.NETWORK);
            errorCode = ConnectionCallback.ErrorKind.TIMEOUT;
        } catch (IOException rawEx) {
            LogDispatcher.instance.logError(rawEx, LogTag.NETWORK);
            errorCode = ConnectionCallback.ErrorKind.IO;
        }
        // errorCode is never null here, because every caught exception either sets it or returns,
        // and unchecked exceptions are not caught.
        if (!streamOk) {
            ((HttpConnection) this.connection).fail(errorCode, errDetail);
        } else
            try {
                // The body is this prefix followed by req.text URL-encoded, converted to bytes
                // with the class charset.
                int prefixSeed = StringDecoder.primeForBlock();
                String prefix = StringDecoder.decodeBlock(prefixSeed * 2 % prefixSeed != 0
                        ? StringDecoder.decodeText("", 125) : "", 2, 85);
                int encodingSeed = StringDecoder.primeForBlock();
                ((HttpConnection) this.connection).write(prefix
                        .concat(URLEncoder.encode(req.text,
                                StringDecoder.decodeBlock(encodingSeed * 5 % encodingSeed == 0
                                        ? "" : StringDecoder.decodeShifted("", 103, 12), 4, 1))).getBytes(charset));
            } catch (UnsupportedEncodingException http) {
            }
    }

    /**
     * Draws 16 random bytes, hex-encodes them as a token, sets CipherUtil.sessionKey to the token
     * converted back to bytes, stores the token in setting 6, and clears busy.
     */
    public void generateSessionKey() {
        RandomSource source = RandomSource.getInstance();
        byte[] entropy = new byte[16];
        source.random.nextBytes(entropy);
        Tracker tracker = Tracker.get();
        String token = ArchiveTools.Activator.bytesToHex(entropy);
        CipherUtil.sessionKey = ArchiveTools.Activator.hexToBytes(token);
        tracker.dataManager.settings.put(6, token);
        this.busy = false;
    }

    public int getTimeout() {
        // Parses setting 1, which storeCodeOne writes; it throws NumberFormatException when that
        // setting is absent or not numeric.
        return Integer.parseInt(this.statusHolder.settings.get(1));
    }

    public String getSessionToken() {
        return "" + ((BaseSettings) Tracker.get().settings).getStatusValue();
    }

    /**
     * Checks a reply before acting on it and reports the first failure with its own code: 547 when
     * the payload starts with a fixed error prefix, 241 when no handler can be created, 257 for an
     * unexpected title, and 263 when the author differs from the Tracker's. Only after these pass
     * is the Tracker state cleared and the connection closed.
     */
    public void processResponse(AppSession holder, ItemDescriptor req, StringBuffer payload) {
        int errorSeed = StringDecoder.primeForKey();
        if (payload.toString().startsWith(StringDecoder.decodeKey(5,
                errorSeed * 3 % errorSeed != 0 ? StringDecoder.decodeAlt("", 13) : ""))) {
            reportError(547, payload.toString().substring(payload.toString().indexOf("") + 1));
            return;
        }

        BookParser activity = BookParser.createHandler(holder, payload, this);

        if (activity == null) {
            reportError(241, "");
            return;
        }

        int titleSeed = StringDecoder.primeForKey();
        if (!BookParser.title.equals(StringDecoder.decodeKey(5,
                titleSeed * 4 % titleSeed != 0 ? StringDecoder.decodeIndexed(73, "") : ""))) {
            reportError(257, "");
            return;
        }

        if (!BookParser.author.equals(Tracker.get().getAuthorName())) {
            reportError(263, "");
            return;
        }

        // The connection is closed from here on, so every later reportError repeats only the
        // cleanup.
        PackageUpdater.resetState();
        disconnect();

        // A ConfigHeader reply runs its action, ignores the result, and always reports 593 with
        // its title3, skipping the language and code checks.
        if (activity instanceof ConfigHeader) {
            activity.execute(this);
            reportError(593, ((ConfigHeader) activity).title3);
            return;
        }

        // With a blank stored label, chapter counts 110 and 111 store the parser's language in
        // setting 0 (reporting 271 when that language is blank), count 0 is accepted without
        // storing anything, and any other count reports 281.
        if (this.getStatusText().trim().equals("")) {
            if (BookParser.chapterCount == 110 ||
                    BookParser.chapterCount == 111) {

                if (BookParser.language.trim().equals("")) {
                    reportError(271, "");
                    return;
                }

                this.statusHolder.settings.put(0, BookParser.language);
            } else if (BookParser.chapterCount != 0) {
                reportError(281, "");
                return;
            }
        } else if (!this.getStatusText().equals(BookParser.language)) {
            // When the stored label differs from the parser's language, only counts 0, 110 and 111
            // may continue (else 337). A blank language then reports 283; otherwise it replaces
            // setting 0. A matching label changes nothing.
            if (!(BookParser.chapterCount == 110 ||
                    BookParser.chapterCount == 111 ||
                    BookParser.chapterCount == 0)) {
                reportError(337, "");
                return;
            }

            if (BookParser.language.trim().equals("")) {
                reportError(283, "");
                return;
            }

            this.statusHolder.settings.put(0, BookParser.language);
        }

        // The value is discarded, but the call still throws when setting 1 is missing or not
        // numeric, which stops processing here.
        getTimeout();

        // Count 2 stores the word count as code one and ends with report 379; every other count
        // stores it as code two and continues.
        if (BookParser.chapterCount == 2) {
            this.storeCodeOne(BookParser.wordCount);

            reportError(379, "");
            return;
        }

        this.storeCodeTwo(BookParser.wordCount);

        int gateSeed = StringDecoder.primeForKey();
        if (BookParser.title.equals(StringDecoder.decodeKey(2,
                gateSeed * 5 % gateSeed != 0 ? StringDecoder.decodeShifted("", 117, 33) : ""))) {
            // For this title the activity is read as a ConfigGate: a nonzero limit reports 317,
            // and in either case nothing is executed.
            if (((ConfigGate) activity).limit != 0) {
                reportError(317, "");
            }
            return;
        }

        // resultCode goes out only when the action reports success.
        if (activity.execute(this)) {
            Tracker.get().sendResult(this.resultCode);
        }
    }

    /**
     * Builds a body with DefaultKeyTable, sends it on the calling thread with a timeout taken from
     * a handler parameter, and then reads Tracker value 200. One fixed value logs and shows an
     * exit dialog on the main thread, another makes the method return true, and anything else
     * returns false. Values 200 to 202 are cleared on every path that reaches the end.
     */
    public boolean checkForUpdate() {
        boolean result = false;
        try {
            this.pendingRequest = new DefaultKeyTable(null, this, Tracker.get().getPathRoot());
        } catch (DefaultSize boot) {
            // Only the MISSING reason reports 587 and stops the check.
            if (boot.reason == DefaultSize.Reason.MISSING) {
                int textSeed = StringDecoder.primeForText();
                reportError(587, StringDecoder.decodeText(textSeed * 3 % textSeed != 0
                        ? StringDecoder.decodeIndexed(58, "") : "", 5));
                return false;
            }
        }

        String body = this.pendingRequest.build();
        this.pendingRequest = null;

        AppController handler = (AppController) ServiceLocator.getHandler();
        int keySeed = StringDecoder.primeForText();
        String timeoutStr = handler.getParameterValue(StringDecoder.decodeText(keySeed * 2 % keySeed != 0
                ? StringDecoder.decodeKey(74, "") : "", 2));
        int timeoutMs = -1;
        try {
            // The parameter is in seconds, so "30" gives 30000 ms; a missing or non-numeric value
            // leaves -1.
            timeoutMs = Integer.parseInt(timeoutStr) * 1000;
        } catch (NumberFormatException ex) {
            int firstSeed = StringDecoder.primeForText();
            StringDecoder.decodeText(firstSeed * 3 % firstSeed == 0 ? "" : StringDecoder.decodeShifted("", 112, 78), 3);
            int secondSeed = StringDecoder.primeForText();
            StringDecoder.decodeText(secondSeed * 2 % secondSeed != 0 ? StringDecoder.decodeText("", 46) : "", 2);
        }

        if (ServiceLocator.getConnector() == null) {
            throw new NullPointerException();
        }
        HttpConnection http = new HttpConnection();
        this.connection = http;
        // The listener gets no session here, whereas startDownload passes its holder.
        http.listener = new ConnectionListener(null, this);
        ItemDescriptor request = new ItemDescriptor(RequestKind.Mode.WRITE, this.url, timeoutMs, body);

        // Must follow the assignment of connection, because it writes into the new
        // HttpConnection's items.
        this.parseResponseList();
        this.sendRequest(request);

        // Whatever Tracker value 200 holds once sendRequest returns decides the result.
        String code = Tracker.get().getValue(200);
        int updateSeed = StringDecoder.primeForText();
        if (code.equals(StringDecoder.decodeText(updateSeed * 5 % updateSeed != 0
                ? StringDecoder.decodeMixed(124, 63, "") : "", 2))) {
            AppController controller = (AppController) ServiceLocator.getHandler();
            int prefixSeed = StringDecoder.primeForKey();
            String prefix = StringDecoder.decodeKey(2,
                    prefixSeed * 4 % prefixSeed != 0 ? StringDecoder.decodeSpan(83, 35, "") : "");
            int suffixSeed = StringDecoder.primeForKey();
            LogDispatcher.instance.log(prefix + true + StringDecoder.decodeKey(4,
                    suffixSeed * 2 % suffixSeed == 0 ? "" : StringDecoder.decodeKey(88, "")),
                    null, LogLevel.DEFAULT);
            controller.runOnMainThread(new ExitDialogTask(controller, true));
        } else {
            int readySeed = StringDecoder.primeForText();
            if (code.equals(StringDecoder.decodeText(readySeed * 4 % readySeed != 0
                    ? StringDecoder.decodeKey(99, "") : "", 1))) {
                result = true;
            }
        }
        // Cleared here so that a later check never sees a stale code.
        Tracker.get().setValue(200, "");
        Tracker.get().setValue(201, "");
        Tracker.get().setValue(202, "");
        return result;
    }

    /**
     * Follows the same flow as checkForUpdate, but builds a KeyTable for holder, passes -1 as the
     * timeout, and returns as soon as the request is sent, without reading or clearing any Tracker
     * values.
     */
    public void startDownload(AppSession holder) {
        if (this.pendingRequest != null) {
            this.pendingRequest = null;
        }

        try {
            this.pendingRequest = new KeyTable(holder, this, Tracker.get().getPathRoot());
        } catch (DefaultSize boot) {
            if (boot.reason == DefaultSize.Reason.MISSING) {
                int textSeed = StringDecoder.primeForText();
                reportError(587, StringDecoder.decodeText(textSeed * 3 % textSeed != 0
                        ? StringDecoder.decodeKey(57, "") : "", 5));
                return;
            }
        }

        String body = this.pendingRequest.build();
        this.pendingRequest = null;

        if (this.connection != null) {
            this.connection = null;
        }

        if (ServiceLocator.getConnector() == null) {
            throw new NullPointerException();
        }
        HttpConnection http = new HttpConnection();
        this.connection = http;
        http.listener = new ConnectionListener(holder, this);
        ItemDescriptor req = new ItemDescriptor(
                RequestKind.Mode.WRITE,
                this.url,
                -1,
                body);

        this.parseResponseList();
        this.sendRequest(req);
    }

    public void storeCodeTwo(int code) {
        // Stores the code as decimal text in setting 2.
        this.statusHolder.settings.put(2, "" + code);
    }

    public void storeCodeOne(int code) {
        // Setting 1 is the value getTimeout parses, so this word count is what it later reads.
        this.statusHolder.settings.put(1, "" + code);
    }

    /**
     * Sends a summary request while quiet is set, so errors reported during the send are
     * dispatched quietly. It first clears the session key and setting 6, and builds the body from
     * the three BaseSettings values and the default endpoint. Afterwards, unless the Tracker is
     * shutting down, a non-empty Tracker value 200 is checked: one fixed value clears the memory
     * cache, and a non-empty value 201 resets the counter and starts the handler with value 200 as
     * an int.
     */
    public void runBackgroundUpdate() {
        quiet = true;
        Tracker tracker = Tracker.get();
        CipherUtil.sessionKey = ArchiveTools.Activator.hexToBytes("");
        tracker.dataManager.settings.put(6, "");
        if (this.pendingRequest != null) {
            this.pendingRequest = null;
        }

        this.pendingRequest = new SummaryRecord(
                this,
                ((BaseSettings) Tracker.get().settings).getPrimaryValue(),
                ((BaseSettings) Tracker.get().settings).getSecondaryValue(),
                ((BaseSettings) Tracker.get().settings).getTertiaryValue(),
                Tracker.defaults.ENDPOINT
        );
        String body = this.pendingRequest.build();
        this.pendingRequest = null;

        if (ServiceLocator.getConnector() == null) {
            throw new NullPointerException();
        }
        HttpConnection http = new HttpConnection();
        this.connection = http;
        http.listener = new ConnectionListener(null, this);

        ItemDescriptor req = new ItemDescriptor(
                RequestKind.Mode.WRITE,
                this.url,
                -1,
                body);

        this.parseResponseList();
        this.sendRequest(req);
        // Cleared before the status handling, so only errors raised during the send are quiet.
        quiet = false;
        if (!Tracker.shuttingDown) {
            String status = Tracker.get().getValue(200);

            if (!status.equals("")) {
                int resetSeed = StringDecoder.primeForRange();
                if (status.equals(StringDecoder.decodeRange(resetSeed * 2 % resetSeed != 0
                        ? StringDecoder.decodeRange("", 89, 61) : "", 40, 5))) {
                    Tracker current = Tracker.get();
                    current.memoryCache.clear();
                    if (current.settings == null) {
                        throw new NullPointerException();
                    }
                }

                if (!Tracker.get().getValue(201).equals("")) {
                    // The counter is reset before value 200 is parsed, so a non-numeric value
                    // throws NumberFormatException after the reset has already happened.
                    Tracker.get().dataManager.setCounter(0);
                    ((AppController) ServiceLocator.getHandler()).start(Integer.parseInt(status), null);
                }
            }
        }
    }

    /**
     * Creates the shared instance on the first call and returns that same instance on every later
     * call.
     */
    public static PackageUpdater getInstance() {
        if (PackageUpdater.instance == null) {
            PackageUpdater.instance = new PackageUpdater();
        }

        return PackageUpdater.instance;
    }

    @Override
    public void onTimeout() {
        // Closes the connection and then still sends the current resultCode.
        this.disconnect();
        Tracker.get().sendResult(this.resultCode);
    }

    public void notifyResult(AppSession holder, int code, String bodyText) {
        // Forwards to Tracker.recordError without disconnecting or clearing state, unlike
        // reportError.
        Tracker.get().recordError(holder, code, bodyText);
    }

    public String getStatusText() {
        return this.statusHolder.getLabel();
    }

    /**
     * The common error exit: it disconnects and clears Tracker state before dispatching, then
     * passes quiet along with the code and message.
     */
    public void reportError(int code, String message) {
        this.disconnect();
        PackageUpdater.resetState();
        Tracker.get().dispatchMessage(code, message, quiet);
    }
}
