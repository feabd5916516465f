/*
 * Hosts the rendered pages and ties them to the shared AppController: onCreate builds the
 * PageRenderer, URL handler and loading screen, and hands the saved Bundle to ArchiveTools.
 * saveFormState writes the registered form entries into a Bundle on save and on stop; after a
 * RestoreTask completes, reloadPage runs and then restoreFormState writes the values back. The
 * stateSaved flag is shared by these steps and keeps onStart and reloadPage from clearing
 * registries and reloading after a save. Touch dispatch adds pointer shortcuts and focus handling
 * around EditText fields, and picture-in-picture is requested on leave or navigation and closed
 * when the controller stops matching.
 */
package app.core2

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.ContextMenu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import app.activation.ActivityFlag
import app.activation.ArchiveTools
import app.activation.ViewEventListener
import app.activation.ViewState
import app.activation.ViewTags
import app.bridge2.HandlerRegistry
import app.bridge2.LayoutListener
import app.bridge2.LoadingScreen
import app.bridge2.LookupMode
import app.bridge2.PageRenderer
import app.bridge2.UrlActionHandler
import app.bridge2.ViewRegistry as BridgeViewRegistry
import app.bridge4.AppSession
import app.config.lookup.ConfigLookup
import app.config.lookup.Receiver
import app.config.lookup.Tracker
import app.config.ui.CheckboxComponent
import app.config.ui.ItemHost
import app.config.ui.Dimension as MaskedInputField
import app.config.ui.RadioButtonElement
import app.dialog.command.callback.ResultListener
import app.format.impl.EditState
import app.layout.absolute.InputView
import app.layout.absolute.PinFocusHandler
import app.layout.absolute.TextInputView
import app.logging2.LogDispatcher
import app.module.loader.ModuleLoader
import app.sdk.log.LogLevel
import app.sdk.log.LogTag
import app.style.registry.ComponentLookup
import app.style.registry.PipView
import java.security.Security
import java.util.Enumeration
import java.util.HashMap
import java.util.Hashtable
import java.util.Vector
import net.dorlevan.VTPictureInPictureActivity
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualItemVTList
import org.conscrypt.Conscrypt
import unnamed.StringDecoder

/**
 * Main host activity.
 *
 * Hosts the rendered pages, saves and restores form state across
 * configuration changes, handles touch focus and manages picture-in-picture.
 */
class HostActivity() : DimensionUtil(), Receiver, ResultListener {

    /** Session forwarded together with [currentUrl] on back press. */
    var currentSession: AppSession? = null

    /** Last view that took focus through a touch. */
    var focusView: View? = null

    /** PiP controller (Android 26+). */
    var pipController: PipView? = null

    /** Sets FLAG_SECURE while the window has no focus. */
    var activityFlag: ActivityFlag? = null

    /** Callbacks notified when the activity is destroyed. */
    @JvmField
    var disposables: MutableList<ConfigurationLoadCallback>? = null

    /** Page renderer. */
    @JvmField
    var pageManager: PageRenderer? = null

    /** Loading screen, created lazily. */
    var lifecycleHelper: LoadingScreen? = null

    /** Whether content has been loaded at least once. */
    var hasLoaded = false

    /** Entry whose removal clears the back-navigation target. */
    @JvmField
    var pendingUrl: String? = null

    /** Target forwarded on back press. */
    var currentUrl: String? = null

    /** Whether FullscreenRunnable runs after a page reload. */
    @JvmField
    var shouldRunUiTask = false

    var restoring: Boolean = false

    /** Whether instance state was saved (prevents handler clearing). */
    var stateSaved: Boolean = false

    /** Context menu items per view. */
    val viewItemMap = Hashtable<View, List<ConfigurationVisualItemVTList>>()

    /** View the context menu was opened for. */
    var contextView: View? = null

    /** Target passed to the next view resolution in [restoreSession]. */
    var pendingAction: String? = null

    /** Pending activity result to dispatch. */
    var pendingActivityResult: Runnable? = null

    /**
     * A java.util.Vector, so each single add or read is synchronized on the vector itself;
     * iterating while another thread changes it still needs outside locking.
     */
    val pageHistory = Vector<String>()

    /**
     * Background task whose completion refreshes the views if needed,
     * reloads the page and restores the saved form state.
     */
    inner class RestoreTask() : AsyncTask<Void, Void, String>() {
        // Runs on the main thread from onPostExecute. If the activity was freshly created
        // (onCreate sets needsRefresh) or the controller is paused, the renderer rebuilds its
        // views first and both flags are cleared, so a later completion skips the rebuild. It then
        // reaches reloadPage through forwardUrl, and only after that page load does
        // restoreFormState write the values from ArchiveTools' bundle into the fields as they
        // stand after the reload.
        fun runPostLoad() {
            if (needsRefresh || AppController.getInstance().paused) {
                pageManager!!.initViews()
                needsRefresh = false
                AppController.getInstance().paused = false
            }
            forwardUrl(this@HostActivity, StringDecoder.decodeE("", 4))
            // restoreFormState clears the bundle once it has read it, so a second completion finds
            // nothing left to restore.
            restoreFormState(ArchiveTools.getInstance().bundle)
        }

        // No work is done off the main thread; the task only defers runPostLoad to onPostExecute,
        // which runs on the main thread after the executor has taken the task.
        override fun doInBackground(vararg params: Void?): String? {
            return null
        }

        override fun onPostExecute(result: String?) {
            runPostLoad()
        }
    }

    /**
     * Reacts to the controller's current state.
     */
    override fun onStateChanged() {
        // A counter of 0 also moves the activity to state 0 through setState; no branch of the
        // when below matches 0, so nothing else happens for it.
        if (appController.counter == 0) {
            setState(0)
        }
        when (appController.counter) {
            // Counter 2 starts a RestoreTask on the thread-pool executor, so runPostLoad reaches
            // the main thread through onPostExecute instead of running inline here.
            2 -> RestoreTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            5 -> {
                // Counter 5 makes sure the loading screen exists, then loads it with !stateSaved
                // (false right after a save, true otherwise); stateSaved is cleared right after,
                // so only the first load after a save sees false.
                ensureLifecycleHelper()
                lifecycleHelper!!.load(!stateSaved)
                stateSaved = false
            }
        }
    }

    /**
     * Resizes the root layout for the controller's current state.
     */
    override fun onStateExited() {
        // Uses the same counter values as onStateChanged: for 2 the activity's own renderer
        // resizes its root, for 5 the loading screen's host renderer does, but only once the
        // loading screen reports it has loaded. Other counter values do nothing.
        when (appController.counter) {
            2 -> pageManager!!.resizeRoot()
            5 -> {
                ensureLifecycleHelper()
                if (lifecycleHelper!!.loaded) {
                    lifecycleHelper!!.host.pageManager!!.resizeRoot()
                }
            }
        }
    }

    /**
     * Closes the picture-in-picture activity when the controller no longer matches [event].
     */
    fun updatePictureInPicture(event: PipView.Event) {
        // Picture-in-picture exists only from Android 8.0; below that, or with no registered
        // controller or no live PiP activity instance, there is nothing to close.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

        val pip = pipController ?: return
        val pipActivity = VTPictureInPictureActivity.instance ?: return

        // Two cases close the PiP activity and drop the controller: it does not match the incoming
        // event, or it matches the event but its name differs from the value the controller
        // resolves and it also matches RESUME. Example: onResume passes RESUME, so a RESUME
        // controller whose name no longer matches is closed.
        if (!pip.matchesEvent(event)) {
            pipController = null
            pipActivity.finish()
        } else if (!pip.matchesName(
                AppController.getInstance().resolveValue(StringDecoder.decodeA(68, 5, ""))
            ) && pipController!!.matchesEvent(PipView.Event.RESUME)
        ) {
            pipController = null
            pipActivity.finish()
        }
    }

    /**
     * Looks up the PiP controller for [event] and, if it is allowed and
     * picture-in-picture is supported, registers it and applies its parameters.
     */
    fun requestPictureInPicture(event: PipView.Event) {
        // When the package manager reports the named system feature as missing, the method returns
        // before any lookup, leaving an existing controller untouched.
        if (!packageManager.hasSystemFeature(StringDecoder.decodeD("", 2, 117))) {
            StringDecoder.decodeD("", 3, 81)
            StringDecoder.decodeD("", 2, 61)
            return
        }

        // Takes the first component ComponentLookup finds in the bridge view registry for this
        // event; with none found the method ends without changing pipController. The result must
        // be a PipView, as the cast requires.
        val component = ComponentLookup(BridgeViewRegistry, event).findFirst() ?: return
        val pip = component as PipView
        pipController = pip

        // The controller is stored first and cleared again if its state is anything other than
        // ALLOWED, so pipController stays set only for an allowed controller.
        if (pip.state != PipView.Mode.ALLOWED) {
            pipController = null
            return
        }

        // Registration happens once per controller: only while it has no session does it register
        // itself with its listener under its own name and receive the parameters built into the
        // PiP activity's intent. On a device without PiP support the controller stays stored but
        // unregistered.
        if (VTPictureInPictureActivity.isPipSupported(this)) {
            val ctrl = pipController!!
            if (ctrl.session == null) {
                val receiverId = ctrl.name
                ctrl.listener.register(receiverId, ctrl)
                ctrl.applyParams(VTPictureInPictureActivity.createIntent(ctrl.params, ctrl.name))
            }
        }
    }

    /**
     * Deletes all files in the files directory unless the startup parameter says otherwise.
     */
    fun clearCacheFiles() {
        // A startup parameter equal, ignoring case, to the second decoded value skips the cleanup;
        // a missing parameter or any other value lets it run.
        val startupAction = AppController.getInstance().getParameterValue(StringDecoder.decodeE("", 4))
        if (startupAction != null && startupAction.equals(StringDecoder.decodeE("", 2), ignoreCase = true)) {
            return
        }

        HashMap<Any, Any>()
        val dir = filesDir
        // Only entries directly under filesDir are deleted, with no recursion, and a failed delete
        // is ignored. listFiles can return null on an I/O error, which is treated as nothing to
        // delete.
        if (dir.isDirectory()) {
            val files = dir.listFiles()
            if (files != null) {
                for (file in files) {
                    file.delete()
                }
            }
        }
    }

    /**
     * Clears cached files and resolves the current view from the tracked configuration.
     */
    fun restoreSession() {
        // Cache files are cleared before the view is resolved, and a frame metrics listener bound
        // to this activity is attached with a Handler on the calling thread's looper.
        clearCacheFiles()
        window.addOnFrameMetricsAvailableListener(FrameMetricsListener(this), Handler())

        // The current view is cleared before resolving, so a failed resolution leaves none set.
        // pendingAction is consumed whether or not a view resolves, so the same target is not
        // reused on the next call.
        appController.eventBus.setCurrent(null)
        val configSource = Tracker.get().configSource
        val resolvedView = appController.eventBus.resolveView(configSource, null, pendingAction)
        pendingAction = null
        resolvedView ?: return

        appController.eventBus.setCurrent(resolvedView)
        StringDecoder.decodeF("", 58, 2)
        StringDecoder.decodeF("", 17, 5)
        Intent(this, HostActivity::class.java)
        // showState receives the controller's counter as it stands after the new current view has
        // been set.
        showState(appController.counter)
    }

    /**
     * Enables the controller and dismisses its dialog.
     */
    fun handleOpenAction() {
        StringDecoder.decodeG(4, "")
        StringDecoder.decodeG(3, "")
        // enabled is set before the dialog is dismissed, so anything the dismissal triggers
        // already sees the controller enabled.
        AppController.getInstance().enabled = true
        AppController.getInstance().dismissDialog()
    }

    /**
     * Marks the controller ready and resets its state.
     */
    fun handleResetAction() {
        StringDecoder.decodeH(97, 3, "")
        StringDecoder.decodeH(66, 4, "")
        // ready is set first, so resetState runs with the controller already marked ready.
        AppController.getInstance().ready = true
        AppController.getInstance().resetState()
    }

    /**
     * Refreshes the views and loads the page unless state is being restored.
     */
    fun reloadPage(s: String) {
        StringDecoder.decodeF("", 125, 4)
        StringDecoder.decodeF("", 116, 5)

        // Handler registrations are kept after an instance-state save, because restoreFormState
        // later looks up those same entries to refill the fields; otherwise they are cleared
        // before the views are refreshed.
        if (!stateSaved) {
            HandlerRegistry.clear()
        }

        refreshViews()

        // After a save the page load is skipped once and the flag consumed, so the existing views
        // keep their state. Example: stateSaved true and not paused gives no loadPage and
        // stateSaved becomes false; stateSaved true and paused runs loadPage and stateSaved stays
        // true.
        if (stateSaved && !AppController.getInstance().paused) {
            stateSaved = false
        } else {
            pageManager!!.loadPage()
        }

        // FullscreenRunnable is posted to the UI thread only when shouldRunUiTask is set.
        // hasLoaded is set afterwards, and onBackPressed needs it before it releases the session.
        if (shouldRunUiTask) {
            runOnUiThread(FullscreenRunnable(this))
        }
        hasLoaded = true
    }

    /**
     * Restores form field values from a serialized state bundle.
     */
    fun restoreFormState(bundle: Bundle?) {
        // Entries come from HandlerRegistry under a decoded key. A missing list or null bundle
        // skips the field loop, and a null bundle also skips the page-level restore below.
        val list = HandlerRegistry.getListeners(StringDecoder.decodeC("", 5, 97))
        if (list != null && bundle != null) {
            for (entry in list) {
                when (entry.type) {
                    // Types 0 and 1 are text inputs keyed by their component's key. The mask
                    // listener is flagged and detached during the rewrite, so setText and append
                    // do not fire it, and it is reattached at the end of the try.
                    0, 1 -> {
                        val storedKey = (entry.component as ConfigurationVisualComponent).key
                        val inputView = entry.view as InputView
                        var restoredValue = bundle.getString(storedKey)
                        try {
                            val listener = inputView.getVTUIComponent() as MaskedInputField
                            listener.ignoreTextEvents = true
                            inputView.removeTextChangedListener(listener)
                            val currentText = inputView.getText().toString()
                            inputView.setText("")
                            // A TextInputView whose listener input type equals the decoded value
                            // is rebuilt through applyMaskResult from the listener's previous text
                            // and the old text length, not from the bundle value.
                            if (inputView is TextInputView && StringDecoder.decodeC("", 4, 11).equals(listener.inputType, ignoreCase = true)) {
                                val editState = EditState(listener.previousText, null, currentText.length, false)
                                listener.applyMaskResult(editState)
                            } else {
                                // Text already in the field wins over the saved value when it is
                                // non-empty and different. Example: saved "abc" and field showing
                                // "abd" keeps "abd"; an empty field gets "abc".
                                if (currentText.isNotEmpty() && currentText != restoredValue) {
                                    restoredValue = currentText
                                }
                                inputView.beginBatchEdit()
                                if (restoredValue != null) {
                                    // Characters are appended one at a time inside a batch edit,
                                    // so each passes through the field's append path separately;
                                    // "abc" becomes three appends of "a", "b" and "c".
                                    for (i in 0 until restoredValue.length) {
                                        inputView.append(restoredValue.substring(i, i + 1))
                                    }
                                }
                                inputView.endBatchEdit()
                            }
                            listener.ignoreTextEvents = false
                            inputView.addTextChangedListener(listener)
                        } catch (e: Exception) {
                            LogDispatcher.getInstance().logError(e, LogTag.CORE)
                            StringDecoder.decodeC("", 4, 44)
                            StringDecoder.decodeC("", 2, 89)
                        }
                    }
                    // Types 5 and 6 are compound buttons; a missing key keeps the current checked
                    // state as the default. The bound component's suppress flag is raised around
                    // setChecked so the restore does not trigger its change handling: type 5 uses
                    // a CheckboxComponent, type 6 a RadioButtonElement.
                    5, 6 -> {
                        val key = (entry.component as ConfigurationVisualComponent).key
                        val cb = entry.view as CompoundButton
                        val checked = bundle.getBoolean(key, cb.isChecked)
                        if (entry.type == 5) {
                            val component = ViewTags.getBoundComponent(cb) as CheckboxComponent
                            component.suppressEvents = true
                            cb.isChecked = checked
                            component.suppressEvents = false
                        } else {
                            val component = ViewTags.getBoundComponent(cb) as RadioButtonElement
                            component.ignoreEvents = true
                            cb.isChecked = checked
                            component.ignoreEvents = false
                        }
                    }
                    2 -> {
                        // Type 2 is a spinner. -1 marks a missing key, so the selection is left as
                        // it is rather than set to an invalid position.
                        val pos = bundle.getInt((entry.component as ConfigurationVisualComponent).key, -1)
                        if (pos != -1) {
                            (entry.view as Spinner).setSelection(pos)
                        }
                    }
                }
            }
        }

        // Each registered page view in special mode restores its own nested bundle stored under
        // its page id. The outer bundle is then cleared, so later calls with the same ArchiveTools
        // bundle restore nothing.
        if (bundle != null) {
            for (pageId in BridgeViewRegistry.getViews().keys()) {
                val view = BridgeViewRegistry.getView(LookupMode.RESTORE, pageId)
                if (view != null && view.isSpecialMode() && bundle.containsKey(pageId)) {
                    view.onRestoreState(bundle.getBundle(pageId))
                }
            }
            bundle.clear()
        }
    }

    /**
     * Saves form field values into a state bundle.
     */
    fun saveFormState(bundle: Bundle?) {
        // Uses the same type mapping as restoreFormState, so each value is written under the
        // component key it is later read back from.
        val list = HandlerRegistry.getListeners(StringDecoder.decodeI(102, 5, ""))
        if (list != null && bundle != null) {
            for (entry in list) {
                when (entry.type) {
                    0, 1 -> {
                        val key = (entry.component as ConfigurationVisualComponent).key
                        val inputView = entry.view as InputView
                        // Masked TextInputViews save the listener's current text rather than the
                        // widget's text, while the restore side rebuilds masked fields from the
                        // listener instead of the bundle value.
                        val textValue = if (inputView is TextInputView && StringDecoder.decodeI(121, 3, "").equals((inputView.getVTUIComponent() as MaskedInputField).inputType, ignoreCase = true)) {
                            (inputView.getVTUIComponent() as MaskedInputField).getCurrentText()
                        } else {
                            inputView.getText().toString()
                        }
                        bundle.putString(key, textValue)
                    }
                    5, 6 -> {
                        val key = (entry.component as ConfigurationVisualComponent).key
                        bundle.putBoolean(key, (entry.view as CompoundButton).isChecked)
                    }
                    2 -> {
                        bundle.putInt((entry.component as ConfigurationVisualComponent).key, (entry.view as Spinner).selectedItemPosition)
                    }
                }
            }
        }

        // Page views run their own save even when bundle is null, but the nested bundle is kept
        // only when there is an outer bundle to hold it.
        for (pageId in BridgeViewRegistry.getViews().keys()) {
            val view = BridgeViewRegistry.getView(null, pageId)
            if (view!!.isSpecialMode()) {
                val savedBundle = Bundle()
                view.onSaveState(savedBundle)
                if (bundle != null) {
                    bundle.putBundle(pageId, savedBundle)
                }
            }
        }
    }

    /**
     * Intercepts touch events for multi-pointer shortcuts and focus management.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // A null event is not dispatched and is reported as unhandled.
        if (event == null) {
            StringDecoder.decodeB(4, "")
            StringDecoder.decodeB(5, "")
            return false
        }

        val constraint = AppController.getInstance().cache
        // On action 1 (ACTION_UP) the controller's cache object can veto the event: if its
        // dispatchTouch returns false, dispatch stops here and no view sees the release.
        if (event.action == 1 && constraint != null && !constraint.dispatchTouch(event)) {
            return false
        }

        // 261: second pointer down, 517: third pointer down
        when (event.action) {
            // A pointer shortcut fires only when the controller has a non-empty target for it; the
            // event is then consumed and not passed to the views. An empty or missing target falls
            // through to normal dispatch.
            261 -> {
                val target = AppController.getInstance().lookupValue(StringDecoder.decodeB(1, ""))
                if (target != null && target.isNotEmpty()) {
                    AppController.getInstance().forwardEvent(null, target)
                    return true
                }
            }
            517 -> {
                val target = AppController.getInstance().lookupValue(StringDecoder.decodeB(3, ""))
                if (target != null && target.isNotEmpty()) {
                    AppController.getInstance().forwardEvent(null, target)
                    return true
                }
            }
        }

        try {
            // Focus is read before super dispatch, so the code below can compare the field that
            // was focused with the focus after the touch.
            val previousFocus = currentFocus
            val result = super.dispatchTouchEvent(event)

            if (previousFocus is EditText) {
                val focused = currentFocus!!
                val localPos = IntArray(2)
                focused.getLocationOnScreen(localPos)
                // Converts the raw screen touch into the parent's coordinates using the gap
                // between the view's left/top and its on-screen position. Example: left 20,
                // on-screen x 120, rawX 150 gives touchX 50, inside a view spanning 20 to 220.
                val touchX = event.rawX + focused.getLeft() - localPos[0]
                val touchY = event.rawY + focused.getTop() - localPos[1]

                StringDecoder.decodeB(4, "")
                StringDecoder.decodeB(4, "")
                event.rawX
                event.rawY
                StringDecoder.decodeB(4, "")
                focused.getLeft()
                focused.getTop()
                focused.getRight()
                focused.getBottom()
                StringDecoder.decodeB(4, "")
                val locationX = localPos[0]
                val locationY = localPos[1]

                // Only an ACTION_UP outside the focused view's bounds counts as tapping away from
                // the field: the controller gets a view event for it and the soft keyboard is
                // hidden.
                if (event.action == 1 && (
                    touchX < focused.getLeft() ||
                    touchX >= focused.getRight() ||
                    touchY < focused.getTop() ||
                    touchY > focused.getBottom()
                )) {
                    AppController.getInstance().dispatchViewEvent(focused)
                    (getSystemService(StringDecoder.decodeB(5, "")) as InputMethodManager)
                        .hideSoftInputFromWindow(getWindow().getCurrentFocus()!!.getWindowToken(), 0)

                    // Focus is left alone and the touch reported unhandled when the remembered
                    // focus view is a different non-EditText view, or is the same EditText that
                    // was focused; from Android 9 on, the field's focus is cleared first.
                    val lastFocus = focusView
                    if (lastFocus != null && lastFocus !is EditText && lastFocus != previousFocus
                        || lastFocus is EditText && lastFocus == previousFocus) {
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
                            previousFocus.clearFocus()
                        }
                        return false
                    }
                    // Otherwise the field becomes the remembered focus view and takes focus again;
                    // turning focusable off clears its current focus, so requestFocus acquires it
                    // afresh. A PinFocusHandler parent on Android 9+ has its own focus handling
                    // suspended around this refocus.
                    focusView = previousFocus
                    if (previousFocus.getParent() is PinFocusHandler && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        (previousFocus.getParent() as PinFocusHandler).suspendFocusHandling()
                    }
                    previousFocus.setFocusable(false)
                    previousFocus.setFocusable(true)
                    previousFocus.setFocusableInTouchMode(true)
                    previousFocus.requestFocus()
                    if (previousFocus.getParent() is PinFocusHandler && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        (previousFocus.getParent() as PinFocusHandler).resumeFocusHandling()
                    }
                }
            }
            return result
        } catch (e: NullPointerException) {
            LogDispatcher.getInstance().logError(e, LogTag.CORE)
            StringDecoder.decodeB(1, "")
            StringDecoder.decodeB(6, "")
            return false
        }
    }

    /** Sets up the theme, window flags, page renderer and intent handling. */
    override fun onCreate(bundle: Bundle?) {
        LogDispatcher.getInstance().log(StringDecoder.decodeB(2, ""), null, LogLevel.DEBUG)
        super.onCreate(bundle)

        // Module loading starts asynchronously, with an empty callback, before the task-root
        // check.
        ModuleLoader.loadAsync(this, object : ModuleLoader.LoadCallback {
        })

        // An instance that is not the task root and whose intent carries the decoded category and
        // action finishes at once, before any controller or view setup runs.
        if (!isTaskRoot) {
            val intent = getIntent()
            val intentAction = intent.getAction()
            if (intent.hasCategory(StringDecoder.decodeB(3, "")) && intentAction != null && intentAction == StringDecoder.decodeB(5, "")) {
                finish()
                return
            }
        }

        // The controller and the secure-window helper are created before the views;
        // onWindowFocusChanged reads activityFlag with !! and relies on this.
        appController = AppController.getInstance()
        activityFlag = ActivityFlag(appController, this)

        setTheme(AppController.getInstance().getResourceId(StringDecoder.decodeB(2, ""), StringDecoder.decodeB(3, "")))
        Intent(this, HostActivity::class.java)
        // The display density is stored statically on DimensionUtil, so every user of that field
        // sees the density of the most recently created host.
        DimensionUtil.density = resources.getDisplayMetrics().density
        StringDecoder.decodeB(2, "")
        StringDecoder.decodeB(3, "")

        // Only the first host registers itself in ViewState; a later instance leaves the earlier
        // activity in place.
        val viewState = ViewState.getInstance()
        if (viewState.activity == null) {
            viewState.activity = this
        }

        // Clearing FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS and adding FLAG_TRANSLUCENT_STATUS lays the
        // content out under a translucent status bar.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // The renderer builds its views once here and refreshViews follows; needsRefresh, set near
        // the end, makes the first RestoreTask completion rebuild them again.
        pageManager = PageRenderer(this)
        pageManager!!.initViews()
        refreshViews()

        // When the intent carries the decoded extra with the matching value, the task is moved to
        // the back while creation continues.
        if (getIntent() != null && getIntent().getStringExtra(StringDecoder.decodeB(4, "")) != null) {
            val stringExtra = getIntent().getStringExtra(StringDecoder.decodeB(5, ""))
            if (stringExtra!! == StringDecoder.decodeB(4, "")) {
                moveTaskToBack(true)
            }
        }
        // The intent's reset or open action runs before the controller applies its saved
        // parameters.
        handleIntentAction()
        AppController.getInstance().applySavedParams()
        if (getIntent() != null && getIntent().hasExtra(StringDecoder.decodeB(4, ""))) {
            getIntent().getStringExtra(StringDecoder.decodeB(3, ""))
        }
        // The URL handler is wired both ways: it points back at this host, becomes the
        // controller's app state, and its callback replaces the store it was constructed with.
        val urlHandler = UrlActionHandler(this, AppController.getInstance().getStore())
        urlHandler.host = this
        val controller = AppController.getInstance()
        controller.setAppState(urlHandler)
        controller.setStore(urlHandler.callback)
        ensureLifecycleHelper()
        // The listener list is emptied before this activity is added, so ConfigLookup reports
        // entries only to the newest host.
        ConfigLookup.listeners.clear()
        ConfigLookup.listeners.addElement(this)
        // The saved bundle, null on a fresh start, goes to ArchiveTools, where runPostLoad later
        // reads it for restoreFormState.
        ArchiveTools.getInstance().setBundle(bundle)
        needsRefresh = true
        // From Android 9 a WebView data directory may not be shared between processes, so a
        // process whose name differs from the package name gets its process name as the directory
        // suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = getCurrentProcessName(this)
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName!!)
            }
        }
    }

    /** Releases the controller when finishing and notifies the destroy callbacks. */
    override fun onDestroy() {
        // Only a finishing activity notifies the controller's listeners and exits the app; a
        // destroy for a configuration change skips this. An IllegalArgumentException from either
        // call is logged and teardown continues.
        try {
            if (isFinishing()) {
                AppController.getInstance().notifyListeners2()
                AppController.getInstance().exitApp()
            }
        } catch (e: IllegalArgumentException) {
            LogDispatcher.getInstance().logError(e, LogTag.CORE)
            StringDecoder.decodeC("", 1, 41)
            StringDecoder.decodeC("", 5, 74)
        }
        // ItemHost is reset and every registered destroy callback runs before super.onDestroy,
        // whether or not the activity is finishing.
        ItemHost.resetAll()
        val list = disposables
        if (list != null && list.isNotEmpty()) {
            for (callback in list) {
                callback.onFinished()
            }
        }
        super.onDestroy()
    }

    /** Called when the activity becomes visible. */
    override fun onResume() {
        super.onResume()

        // Resume handlers run first, each once per resume.
        val handlers = AppController.getInstance().resumeHandlers
        if (!handlers.isEmpty()) {
            for (listener in handlers) {
                listener.onEvent()
            }
        }
        // The current soft-input mode is saved and replaced with hidden keyboard plus pan; 500 ms
        // later the keyboard is hidden again and the saved mode restored, so no keyboard opens on
        // resume while later focus keeps the original behavior.
        val mode = getWindow().getAttributes().softInputMode
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        Handler().postDelayed(object : Runnable {
            override fun run() {
                (getSystemService(StringDecoder.decodeB(3, "")) as InputMethodManager)
                    .hideSoftInputFromWindow(findViewById<View>(android.R.id.content)!!.getWindowToken(), 0)
                getWindow().setSoftInputMode(mode)
            }
        }, 500L)
        // After a save a LayoutListener is attached to the root layout's tree observer; the
        // renderer's root layout must already exist here.
        if (stateSaved) {
            val pm = pageManager!!
            pm.rootLayout!!.getViewTreeObserver().addOnGlobalLayoutListener(LayoutListener(pm))
        }
        // A result stored by onActivityResult is posted once the activity has resumed and then
        // dropped, so it is delivered only once.
        if (pendingActivityResult != null) {
            handler.post(pendingActivityResult!!)
            pendingActivityResult = null
        }
        // PiP is rechecked for RESUME last, which may close the PiP activity.
        updatePictureInPicture(PipView.Event.RESUME)
    }

    /** Called to save activity state. */
    override fun onSaveInstanceState(bundle: Bundle) {
        // stateSaved is set first, so onStart, reloadPage and the loading screen keep the current
        // views. The null view event and each item's onDone run before the values are read, and
        // the filled bundle is then also handed to ArchiveTools.
        super.onSaveInstanceState(bundle)
        stateSaved = true
        AppController.getInstance().dispatchViewEvent(null)
        val controller = AppController.getInstance()
        if (controller.items2.isNotEmpty()) {
            for (item in controller.items2) {
                item.onDone()
            }
        }
        saveFormState(bundle)
        ArchiveTools.getInstance().setBundle(bundle)
    }

    /** Called when the activity is becoming visible. */
    override fun onStart() {
        // On a start with no prior save, all views are removed from the renderer and the bridge
        // registry is emptied before the framework start; after a save both are kept for the
        // restore.
        if (!stateSaved) {
            ViewRegistry.removeAllViews(pageManager!!)
            BridgeViewRegistry.clearAll()
        }
        super.onStart()
    }

    /** Called when the activity is no longer visible. */
    override fun onStop() {
        // Form values are also saved into the ArchiveTools bundle on stop, then PiP is rechecked
        // for LEAVE. With no bundle set, only the page views' own save runs.
        super.onStop()
        saveFormState(ArchiveTools.getInstance().getBundle())
        updatePictureInPicture(PipView.Event.LEAVE)
    }

    /** Called when window focus changes. */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // While the window lacks focus FLAG_SECURE is added, if it is not already set and the
        // helper is enabled; ready records that this method added it. On regaining focus the flag
        // is cleared only if ready, so a FLAG_SECURE set elsewhere stays.
        val flag = activityFlag!!
        if (!hasFocus) {
            if ((getWindow().getAttributes().flags and WindowManager.LayoutParams.FLAG_SECURE) == 0 && flag.isEnabled()) {
                flag.ready = true
                val window = flag.activity.window
                window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        } else {
            if (flag.ready) {
                val window = flag.activity.window
                window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
            flag.ready = false
        }
        super.onWindowFocusChanged(hasFocus)
    }

    /** Clears FLAG_NOT_TOUCHABLE so the window accepts touches again. */
    fun clearKeepScreenFlag() {
        // Posted to the UI thread because window flags are changed there, so this can be called
        // from any thread.
        runOnUiThread(object : Runnable {
            override fun run() {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            }
        })
    }

    /** Returns the current screen orientation. */
    fun getOrientation(): Int {
        // Returns one of the Configuration ORIENTATION_* values.
        return getResources().getConfiguration().orientation
    }

    /** Returns the name of this process, or null if it is not listed. */
    fun getCurrentProcessName(context: Context): String? {
        // Scans the running app processes for the entry whose pid equals this process's id and
        // returns its name.
        val am = context.getSystemService(StringDecoder.decodeC("", 5, 36)) as ActivityManager
        val myPid = android.os.Process.myPid()
        for (info in am.runningAppProcesses) {
            if (info.pid == myPid) {
                return info.processName
            }
        }
        return null
    }

    /** Ensures the lifecycle helper is initialized. */
    @Synchronized
    fun ensureLifecycleHelper() {
        // @Synchronized makes the null check and the creation one step, so concurrent callers get
        // a single LoadingScreen.
        if (lifecycleHelper == null) {
            lifecycleHelper = LoadingScreen(this)
        }
    }

    /** Runs the reset or open action named by the launch intent. */
    fun handleIntentAction() {
        // Both checks use the package id: an action equal to the package id plus the decoded
        // suffix resets, and any other action starting with the package id opens. The order
        // matters, because the reset action also starts with the package id and would otherwise
        // open.
        val s = AppController.getInstance().getPackageId()
        val intentAction = getIntent().getAction()
        if (intentAction == null) return
        if (intentAction.equals(s + StringDecoder.decodeB(4, ""), ignoreCase = true)) {
            handleResetAction()
            return
        }
        if (intentAction.startsWith(s)) {
            handleOpenAction()
        }
    }

    /** Navigates to a new URL. */
    fun openUrl(session: AppSession?, url: String) {
        LogDispatcher.getInstance().log(StringDecoder.decodeI(113, 5, ""), null, LogLevel.INFO)
        // All navigation runs on the UI thread. A session whose tag equals the decoded value, or
        // no session at all, loads through openPage.
        runOnUiThread(object : Runnable {
            override fun run() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    requestPictureInPicture(PipView.Event.RESUME)
                }
                if (session != null) {
                    if (session.getTag() != null && session.getTag() == StringDecoder.decodeC("", 2, 68)) {
                        pageManager!!.openPage(session, url)
                    } else {
                        // Any other session reloads its own registered view from the URL without
                        // its first character, for example "/home" gives "home"; a session the
                        // registry does not know is ignored.
                        val registry = pageManager!!.sessionRegistry
                        val path = url.substring(1)
                        if (registry.sessionViews.containsKey(session)) {
                            val sessionView = registry.sessionViews.get(session)!!
                            sessionView.clearContent()
                            sessionView.loadPath(path)
                        }
                    }
                } else {
                    pageManager!!.openPage(null, url)
                }
                // After navigation PiP is rechecked for RESUME.
                forwardPipState(this@HostActivity, PipView.Event.RESUME)
                LogDispatcher.getInstance().log(StringDecoder.decodeC("", 5, 54), null, LogLevel.INFO)
            }
        })
    }

    /** Designates a view as the last focused view. */
    fun defineNewViewInFocus(view: View?) {
        focusView = view
    }

    /** Sets a blank title before dispatching accessibility events. */
    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent): Boolean {
        // The title is blanked before each accessibility event is populated, so the event is
        // filled with a blank title instead of the activity's title.
        setTitle(" ")
        return super.dispatchPopulateAccessibilityEvent(event)
    }

    /** Clears the back-navigation target when [pendingUrl] is among the entries. */
    override fun onEntries(enumeration: Enumeration<String>) {
        // Compares each entry to pendingUrl ignoring case; on the first match the whole
        // back-navigation target is cleared and the scan stops. With pendingUrl null no entry
        // matches, so nothing is cleared.
        while (enumeration.hasMoreElements()) {
            val validToken = enumeration.nextElement()
            if (validToken.equals(pendingUrl, ignoreCase = true)) {
                currentSession = null
                pendingUrl = null
                currentUrl = null
                break
            }
        }
    }

    /** Clears the back-navigation target. */
    override fun onMessage(s: String) {
        currentUrl = null
    }

    /** Handles activity results from external activities. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Listeners are not called here: the work is stored and run from onResume, so they see the
        // result once the activity is resumed. A second result before resume replaces the first.
        pendingActivityResult = object : Runnable {
            override fun run() {
                for (item in AppController.getInstance().activityResultListeners) {
                    item.onActivityResult(requestCode, resultCode, data)
                }
                for (listener in AppController.getInstance().listeners) {
                    if (listener is ViewEventListener) {
                        listener.onViewEvent(requestCode, resultCode, data)
                    }
                }
            }
        }
    }

    /** Handles the back button press. */
    override fun onBackPressed() {
        // Only when notifyListeners returns false does the activity act: it forwards currentUrl
        // with currentSession, or, with no target, releases the session once content has loaded.
        // Before the first load, back does nothing here.
        if (!AppController.getInstance().notifyListeners()) {
            if (currentUrl != null && currentUrl != "") {
                AppController.getInstance().forwardEvent(currentSession, currentUrl!!)
            } else {
                if (hasLoaded) {
                    AppController.getInstance().releaseSession()
                }
            }
        }
    }

    /** Handles context menu item selection. */
    override fun onContextItemSelected(item: MenuItem): Boolean {
        StringDecoder.decodeF("", 12, 5)
        StringBuilder().append(StringDecoder.decodeF("", 9, 3)).append(item)
            .append(StringDecoder.decodeF("", 111, 2)).append(item.itemId).toString()
        val itemId = item.itemId
        // Items are looked up for the view the menu was opened for; the item id is the list index
        // assigned in onCreateContextMenu.
        val list = viewItemMap.get(contextView)
        try {
            StringDecoder.decodeF("", 1, 4)
            StringBuilder().append(StringDecoder.decodeF("", 99, 5)).append(item)
                .append(StringDecoder.decodeF("", 45, 5)).append(item.itemId)
                .append(StringDecoder.decodeF("", 98, 2))
                .append(list!![itemId].getAttribute(StringDecoder.decodeF("", 10, 3)))
                .toString()
        } catch (e: Exception) {
            LogDispatcher.getInstance().logError(e, LogTag.CONFIG)
            StringDecoder.decodeF("", 17, 1)
            StringDecoder.decodeF("", 62, 1)
        }
        // contextView is cleared after each selection, whether or not the lookup succeeded, and
        // the selection is always reported handled.
        contextView = null
        return true
    }

    /** Creates a context menu for the given view. */
    override fun onCreateContextMenu(menu: ContextMenu, view: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        super.onCreateContextMenu(menu, view, menuInfo)
        // The view must be a TextView, since its text becomes the header. Each item is added with
        // its list index as both id and order, which onContextItemSelected uses to find it again.
        val actors = viewItemMap.get(view)
        menu.setHeaderTitle((view as TextView).getText())
        if (actors != null) {
            for (index in actors.indices) {
                val actor = actors.get(index)
                val title = actor.getAttribute(StringDecoder.decodeA(77, 4, ""))
                menu.add(0, index, index, title)
            }
        }
        // Remembered so onContextItemSelected knows which view's items apply.
        contextView = view
    }

    /** Handles options menu item selection. */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        StringDecoder.decodeD("", 1, 10)
        StringBuilder().append(StringDecoder.decodeD("", 4, 92)).append(item)
            .append(StringDecoder.decodeD("", 3, 53)).toString()
        // Options selections also clear contextView and always report handled.
        contextView = null
        return true
    }

    /** Restores state from a saved bundle. */
    override fun onRestoreInstanceState(bundle: Bundle) {
        super.onRestoreInstanceState(bundle)
        // The restored bundle replaces ArchiveTools' bundle, from which runPostLoad refills the
        // form.
        ArchiveTools.getInstance().setBundle(bundle)
    }

    /** Called when the user leaves the application. */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // Leaving the app asks for PiP with the LEAVE event.
        requestPictureInPicture(PipView.Event.LEAVE)
    }

    companion object {
        fun installConscrypt(activity: HostActivity) {
            // Below Android 10, Conscrypt is inserted as the highest-priority security provider,
            // at position 1.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                Security.insertProviderAt(Conscrypt.newProvider(), 1)
            }
        }

        /**
         * Static entry points that forward to the instance; RestoreTask reaches reloadPage through
         * forwardUrl, and openUrl rechecks PiP through forwardPipState.
         */
        fun forwardPipState(activity: HostActivity, event: PipView.Event) {
            activity.updatePictureInPicture(event)
        }

        fun forwardUrl(activity: HostActivity, url: String) {
            activity.reloadPage(url)
        }
    }
}
