package app.config.ui

import android.view.View
import app.core2.AppController
import app.bridge2.UrlActionHandler
import app.dialog.geometry.Position
import app.bridge4.AppSession
import app.config.lookup.Tracker
import app.text.format.PlaceholderExpander
import app.tracking3.ActionRunner
import app.tracking3.TrackingConfigIndex
import app.tracking3.TrackingParameters
import app.camera.AppUtils

class ClickableElement : View.OnClickListener {
    val session: AppSession
    var conditionKey: String? = null
    val fieldKey: String?
    val valueKey: String?
    var groupKey: String? = null
    var itemKey: String? = null
    var insetKey: String? = null
    var extraKey: String? = null
    var subKey: String? = null
    var actionParam: Int? = null
    var actionType: Int? = null
    val urlTemplate: String
    var paramName: String? = null
    var extraSuffix: String? = null
    var listener: ConfigurableComponent.ClickHandler? = null

    // ───────────────  NORMAL  ───────────────
    constructor(
        session: AppSession,
        i: Int,
        keyUrl: String,
        conditionKey: String?,
        position: Position?,
        group: String?,
        sub: String?,
        item: String?,
        inset: String?,
        extra: String?,
        paramName: String?,
        extraSuffix: String?
    ) {
        this.session      = session
        this.urlTemplate  = keyUrl
        this.conditionKey = conditionKey
        this.valueKey     = null      // no lo usamos aquí
        this.fieldKey     = null
        if (position != null && position.isValid()) {
            this.actionType  = position.row
            this.actionParam = position.column
        } else {
            this.actionType  = -1
            this.actionParam = -1
        }
        this.groupKey     = group
        this.subKey       = sub
        this.itemKey      = item
        this.insetKey     = inset
        this.extraKey     = extra
        this.paramName    = paramName
        this.extraSuffix  = extraSuffix
    }

    constructor(
        session: AppSession,
        i: Int,
        keyUrl: String,
        actionType: Int,
        actionParam: Int,
        valueKey: String?,
        fieldKey: String?
    ) {
        this.session      = session
        this.urlTemplate  = keyUrl
        this.actionType   = actionType
        this.actionParam  = actionParam
        this.valueKey     = valueKey
        this.fieldKey     = fieldKey
        // campos de tracking quedan null
    }

    // ───────────────  SIN TRACKING  ───────────────
    constructor(
        session: AppSession,
        i: Int,
        keyUrl: String,
        valueKey: String?,
        fieldKey: String?
    ) {
        this.session      = session
        this.urlTemplate  = keyUrl
        this.valueKey     = valueKey
        this.fieldKey     = fieldKey
        // actionType/actionParam = null  → no se dispara track()
    }

    constructor(
        session: AppSession,
        i: Int,
        keyUrl: String,
        conditionKey: String?,
        valueKey: String?,
        fieldKey: String?
    ) {
        this.session      = session
        this.urlTemplate  = keyUrl
        this.conditionKey = conditionKey
        this.valueKey     = valueKey
        this.fieldKey     = fieldKey
        // actionType/actionParam = null  → no se dispara track()
    }

    override fun onClick(v: View) {
        val seed = unnamed.h.Z0()
        unnamed.h.a1(19, 6, if (seed * 2 % seed == 0) "" else unnamed.h.t1("", 8, 44))
        val seed2 = unnamed.h.Z0()
        unnamed.h.a1(102, 2, if (seed2 * 3 % seed2 == 0) "" else unnamed.h.Y0(62, ""))
        val shouldNotify = conditionKey
            ?.let { AppUtils.evaluateCondition(v.context.applicationContext, session, it) }
            ?: true

        // -------- tracking local (botón Tracker) -----
        if (actionType != null && actionType != -1) {
            Tracker.getInstance().trackClick(session, actionType, actionParam)
        }

        if (!shouldNotify) return

        // -------- tracking key-values ----------------
        if (valueKey != null && fieldKey != null) {
            val resolved = PlaceholderExpander.expandWithHandler(session, fieldKey, null)
            try {
                Tracker.getInstance().setValue(session, valueKey.toInt(), resolved)
            } catch (e: Exception) {
                // ignore
                val seed3 = unnamed.h.Z0()
                unnamed.h.a1(65, 5, if (seed3 * 4 % seed3 != 0) unnamed.h.y0("", 101, 74) else "")
                val seed4 = unnamed.h.Z0()
                unnamed.h.a1(76, 2, if (seed4 * 4 % seed4 != 0) unnamed.h.n0(83, 40, "") else "")
            }
        }

        // -------- resolución de URL final ------------
        var finalUrl = urlTemplate
        listener?.let {
            val component = (it as ComponentPanel.DefaultClickHandler).owner
            finalUrl = PlaceholderExpander.expandWithHandler(component.dataContext, finalUrl, component.styleSheet)
        }

        // -------- tracking de clicks hacia interno o links -----
        val runner = ActionRunner.instance
        val count = session.name

        val routeKey = TrackingConfigIndex.buildKey(
            count ?: "", groupKey ?: "", subKey ?: "", itemKey ?: "",
            insetKey ?: "", extraKey ?: "", extraSuffix ?: ""
        )
        val shouldTrack = ActionRunner.configIndex?.eventNamesByKey?.containsKey(routeKey) ?: false && (ActionRunner.configIndex?.eventNamesByKey?.get(routeKey)?.length ?: 0) > 0

        if (shouldTrack) {

            val index = ActionRunner.configIndex?.eventNamesByKey?.get(
                TrackingConfigIndex.buildKey(
                    count, groupKey ?: "", subKey ?: "", itemKey ?: "",
                    insetKey ?: "", extraKey ?: "", extraSuffix ?: ""
                )
            ) ?: ""

            val sequenceTemplate = Tracker.getInstance().sequences.findSequence(groupKey, subKey, itemKey)
            val sequenceId = if (sequenceTemplate == null) "" else sequenceTemplate.sequence.id
            val payload = paramName ?: ""

            val actionRunnerV2 = runner.prepareEvent(
                session,
                sequenceId,
                payload,
                TrackingParameters(name = index)
            )

            if(UrlActionHandler.isLinkScheme(finalUrl)){
                ActionRunner.pendingAction = actionRunnerV2
                ActionRunner.pendingReady = true
            } else {
                val results = runner.collectDynamicValues(session, index)
                actionRunnerV2!!.dynamicValues = results
                runner.sendEvent(session, index, actionRunnerV2.allValues())
            }
        }

        AppController.getInstance().forwardEvent(session, finalUrl)
    }
}
