package app.config.loader

import android.os.Handler
import android.os.Looper
import app.core2.AppController
import app.bridge3.AnalyticsBridge
import app.bridge3.BridgeHolder
import app.bridge3.BridgeStub
import app.bridge3.ContextBridge2
import app.bridge3.ContextFetcher
import app.bridge3.ContextHolder
import app.bridge3.ErrorReporter
import app.bridge3.NoopBridge
import app.bridge3.SessionBridge
import app.bridge3.SessionController
import app.bridge3.SnapshotReporter
import app.bridge2.UrlActionHandler
import app.dialog.command.error.CommandException
import app.logging2.LogDispatcher
import app.bridge4.AppSession
import app.core.config.tracking.Analytics
import app.request2.ConfigSource
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationLambda
import app.sdk.log.LogTag
import app.bridge.BridgeRunner
import app.binding.model.BridgeInfo
import app.binding.model.IntRange
import app.request.RequestHandler

class ConfigLoader(
    val host: AppSession,
    val owner: ConfigSource,
    val configKey: String,
    val storage: UrlActionHandler,
    val callback: Callback,
) : Command {

    val renderer: RequestHandler
    val contextFactory: ContextBridge2

    interface Callback {
        fun onResult(appSession: AppSession?, success: Boolean)
    }

    init {
        val state = BridgeHolder()
        val analyticsBridge = AnalyticsBridge(state)
        val sessionRelay = SessionBridge(state)
        val noopBridge = NoopBridge()
        val factory = ContextFetcher(host, ContextBridge2(owner))
        val stubBridge = BridgeStub()
        val pageState = ContextHolder(host)
        val contextWriter = SessionController(host, ContextBridge2(owner))
        val errorStrategy = ErrorReporter(host)
        var snapshotEnabled = false
        var reporter: SnapshotReporter?
        try {
            val seed = unnamed.h.C()
            if (AppController.getInstance()
                    .checkFlagOr(unnamed.h.D(4, if (seed * 3 % seed != 0) unnamed.h.D(22, "") else ""), false)
            ) {
                reporter = SnapshotReporter()
                snapshotEnabled = true
            } else {
                reporter = null
            }
        } catch (e: Exception) {
            LogDispatcher.instance.logException(e, LogTag.DEFAULT)
            val seed = unnamed.h.C()
            unnamed.h.D(4, if (seed * 5 % seed != 0) unnamed.h.a1(120, 112, "") else "")
            val seed2 = unnamed.h.C()
            unnamed.h.D(1, if (seed2 * 5 % seed2 == 0) "" else unnamed.h.t1("", 12, 73))
            snapshotEnabled = false
            reporter = null
        }

        this.renderer = BridgeRunner(
            analyticsBridge,
            noopBridge,
            factory,
            reporter,
            stubBridge,
            contextWriter,
            pageState,
            errorStrategy,
            sessionRelay,
            IntRange(800000, 819999),
            snapshotEnabled,
            10000000
        )
        this.contextFactory = ContextBridge2(owner)
    }

    @Throws(CommandException::class)
    override fun loadConfiguration() {
        val separatorIndex = configKey.indexOf("")
        val number = if (separatorIndex < 0) {
            configKey.substring(1)
        } else {
            configKey.substring(1, separatorIndex)
        }
        val profile = owner.configuration.profiles
        val lambda = profile.source.getQueryByName(profile.name, number)
        val lambdaConfiguration = if (lambda != null) ConfigurationLambda.Transformer.apply(lambda) as ConfigurationLambda? else null
        if (lambdaConfiguration == null) {
            callback.onResult(host, false)

            val seed = unnamed.h.X0()
            throw CommandException(unnamed.h.Y0(5, if (seed * 5 % seed == 0) "" else unnamed.h.Y0(88, "")) + number)
        }
        val endpoint = lambdaConfiguration.lambda.name
        val seed = unnamed.h.C()
        val lambdaConfigurations = profile.source.getAllByName(
            profile.name,
            unnamed.h.D(4, if (seed * 5 % seed != 0) unnamed.h.D(90, "") else "")
        )
        val map = hashMapOf<String, String>()
        for (c in lambdaConfigurations.map { ConfigurationLambda.Transformer.apply(it) as ConfigurationLambda }) {
            map[c.lambda.name] = c.lambda.value
        }
        val extraInfo = if (separatorIndex > 0) configKey.substring(separatorIndex + 1) else ""
        val analytics = Analytics.getInstance()
        val seed2 = unnamed.h.X0()
        val tag = unnamed.h.Y0(5, if (seed2 * 3 % seed2 != 0) unnamed.h.k1("", 93, 14) else "")
        val seed3 = unnamed.h.X0()
        val prefix = unnamed.h.Y0(3, if (seed3 * 3 % seed3 != 0) unnamed.h.D(96, "") else "") + number
        val seed4 = unnamed.h.X0()
        analytics.record(
            tag,
            prefix + unnamed.h.Y0(3, if (seed4 * 4 % seed4 != 0) unnamed.h.o1("", 33) else ""),
            host
        )
        Thread(FetchTask(lambdaConfiguration.lambda.value, map, extraInfo)).start()
    }

    // Runs the lambda off the main thread and handles its result on the main thread
    inner class FetchTask(val configId: String, val params: Map<String, String>, val suffix: String) : Runnable {
        override fun run() {
            val ctx = contextFactory.buildContext(host)
            val result = renderer.handle(ctx, params, configId)
            Handler(Looper.getMainLooper()).post {
                contextFactory.applyModifiedValues(result.context, host)
                this.handleResult(result)
            }
        }

        fun handleResult(result: BridgeInfo) {
            var target = if (this.hasBody(result) && this.hasSuffix()) {
                result.name!! + "" + this.suffix
            } else {
                ""
            }
            if (this.hasBody(result) && !this.hasSuffix()) {
                target = result.name!!
            }
            if (!this.hasBody(result) && this.hasSuffix()) {
                target = this.suffix
            }
            val script = result.script
            if (script != null && script.trim().isNotEmpty()) {
                this@ConfigLoader.callback.onResult(this@ConfigLoader.host, false)
                storage.handleUrl(host, target)
            } else {
                if (!UrlActionHandler.isLinkScheme(target)) {
                    this@ConfigLoader.callback.onResult(this@ConfigLoader.host, true)
                }
                storage.handleUrl(host, target)
            }
        }

        fun hasSuffix(): Boolean {
            return this.suffix.isNotEmpty()
        }

        fun hasBody(result: BridgeInfo): Boolean {
            return result.name!!.isNotEmpty()
        }
    }
}
