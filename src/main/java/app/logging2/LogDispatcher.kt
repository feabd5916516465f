/*
 * Routes log records, errors, entries and tags from LogManager calls to named sinks. It gates them
 * with a LogFilter and a Session, and each is created on its first use. Records and errors reach
 * sinks only while the session reports connected; otherwise they go to the session. When addSink
 * adds a sink, it replays the session's history and pending requests to it. Entries and tags skip
 * both gates and reach every sink. First use of the object registers four argument-check
 * providers.
 */
package app.logging2

import app.resolve.TagMatcher
import app.listen.DefaultProvider
import app.listen.EventListener
import app.command.check.FlagArgCheck
import app.command.check.NetworkProvider
import app.command.check.PairArgCheck
import app.command.check.SingleArgCheck
import app.log.ExpiringLog
import app.log.Session
import app.log.LogReader as SourceFactoryImpl
import app.prefs.SettingsStore
import app.sdk.log.Level
import app.sdk.log.LogFilter
import app.sdk.log.LogManager
import app.sdk.log.LogSink
import app.sdk.log.LogTag
import java.util.concurrent.ConcurrentMap

object LogDispatcher :LogManager {

    /**
     * Set only inside handler(), on the first call to it.
     */
    private var handler: Session? = null
    private var filter : LogFilter? = null
    /**
     * Keyed by sink name; a repeated name in addSink replaces the earlier sink.
     */
    private var appenders : MutableMap<String,LogSink> = mutableMapOf()
    /**
     * Declared before the init block, so it is assigned by the time registerProviders runs, since
     * initializers and init blocks execute in declaration order.
     */
    private var providers: EventListener = DefaultProvider

    // Java reaches the object as LogDispatcher.instance or LogDispatcher.getInstance(); the call forms below hand on
    @JvmField val instance: LogDispatcher = this

    @JvmStatic fun getInstance(): LogDispatcher = this

    /**
     * This and the following one-line members are alternate call forms; every error form forwards
     * to writeError.
     */
    fun log(tag: String, context: ConcurrentMap<String, String>?, level: Level) = writeLog(tag, context, level)

    override fun log(error: Throwable, tag: LogTag) = writeError(error, tag)

    override fun d(error: Throwable, tag: LogTag) = writeError(error, tag)

    fun logError(error: Throwable, tag: LogTag) = writeError(error, tag)

    fun logException(error: Throwable, tag: LogTag) = writeError(error, tag)

    fun report(error: Throwable, tag: LogTag) = writeError(error, tag)

    fun reportError(error: Throwable, cause: LogTag) = writeError(error, cause)

    fun setProperty(name: String, value: String) = writeEntry(name, value)

    fun trackEvent(event: String) = writeTag(event)

    override fun writeLog(tag: String, context: ConcurrentMap<String, String>?, level: Level) {
        // Connection is checked on each call, so a record written while disconnected goes only to
        // the session, not to any sink.
        if (handler().isConnected()){
            for (appender in appenders.entries){
                // The filter is asked with the sink's name, not the record's tag, so each sink is
                // gated on its own.
                if (filter().shouldLog(appender.key, level)) {
                    appender.value.writeLog(tag, context, level)
                }
            }
        }else{
            handler().send(tag, context, level)
        }
    }

    override fun writeError(error: Throwable, level: LogTag) {
        if (handler().isConnected()){
            for (appender in appenders.entries){
                if (filter().shouldLogError(appender.key, level)){
                    appender.value.writeError(error, level)
                }
            }
        }else{
            handler().reportError(error, level)
        }
    }

    // Replays the session's stored logs and errors to a newly added sink.
    fun replay(tag: String, sink: LogSink) {
        handler().setActive(true)
        // descendingIterator yields entries in reverse of the collection's normal order, and each
        // entry is filtered against the new sink's name.
        val logs = handler().getHistory().descendingIterator()
        while (logs.hasNext()){
            val logData = logs.next()
            if (filter().shouldLog(tag, logData.level)) {
                sink.writeLog(logData.tag, logData.context, logData.level)
            }
        }
        val errors = handler().getPendingRequests().descendingIterator()
        while (errors.hasNext()){
            val errorData = errors.next()
            if (filter().shouldLogError(tag, errorData.level)) {
                sink.writeError(errorData.error, errorData.level)
            }
        }
    }

    override fun writeEntry(name: String, value: String){
        appenders.forEach { entry->
            entry.value.writeEntry(name, value)
        }
    }

    override fun addSink (name: String, sink: LogSink) {
        // An empty name is ignored, so the sink is neither stored nor replayed to.
        if (name.isNotEmpty()) {
            appenders[name] = sink
            // Replay uses the sink's name as the filter tag.
            replay(name, sink)
        }
    }

    override fun setFilter(filter: LogFilter) {
        this.filter = filter
    }

    override fun writeTag(tag: String) {
        appenders.forEach { entry ->
            entry.value.writeTag(tag)
        }
    }

    fun filter(): LogFilter {
        if (filter==null) {
            // This default is used only when setFilter was not called before the first filter
            // check.
            filter = DefaultFilter(SourceFactoryImpl(TagMatcher(), SettingsStore()))
        }
        // The !! is needed because Kotlin does not smart-cast a mutable property after a null
        // check.
        return filter!!
    }

    fun handler(): Session {
        if (handler == null){
            handler = ExpiringLog()
        }
        return handler!!
    }

    fun registerProviders() {
        // With DefaultProvider, each check object goes to ScriptBridge.register, in this order.
        providers.onReceive(PairArgCheck())
        providers.onReceive(SingleArgCheck())
        providers.onReceive(FlagArgCheck())
        providers.onReceive(NetworkProvider())
    }

    init {
        // Runs once, when the object is first initialized.
        registerProviders()
    }
}
