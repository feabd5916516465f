/*
 * Shows one registered component view, found by a name passed as an intent extra, in a
 * picture-in-picture window. onCreate reads that name, publishes the activity through the static
 * instance, and builds a hidden container with setupContent. If the registry returns a PipView,
 * the view is attached and the activity enters picture-in-picture at the view's aspect ratio.
 * Leaving picture-in-picture hides the container again. The companion builds the launch intent and
 * checks whether an app-op named by h is allowed for this app.
 */
package net.dorlevan

import android.app.Activity
import android.app.AppOpsManager
import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.Rational
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import app.core2.AppController
import app.core2.PictureInPictureObserver
import app.style.registry.ComponentRegistry2 as ComponentRegistries
import app.style.registry.ComponentRegistry
import app.style.registry.PipView
import unnamed.h

class VTPictureInPictureActivity : FragmentActivity() {

    lateinit var targetName: String

    lateinit var container: LinearLayout
    var pipView: PipView? = null
    val viewFactory: ComponentRegistry = ComponentRegistries.instance
    val settings: AppController = AppController.getInstance()
    val paramsBuilder = PictureInPictureParams.Builder()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra does not fail here, because toString on a null String yields the text
        // "null", which then becomes the lookup name.
        targetName = intent.getStringExtra(
            h.k1(h.j1().let { if (it * 5 % it != 0) h.o1("", 47) else "" }, 2, 9)
        ).toString()

        instance = this
        PictureInPictureObserver(this)
        setupContent()

        // Picture-in-picture is entered only when setupContent found a component. Otherwise the
        // activity keeps an empty, hidden container.
        pipView?.let { view ->
            val ratio =
                Rational(view.aspectWidth(), view.aspectHeight());
            paramsBuilder.setAspectRatio(ratio).build()
            enterPictureInPictureMode(paramsBuilder.build())
        }
    }

    @Throws(ClassNotFoundException::class)
    fun launchTargetActivity() {
        val intent = Intent(
            this,
            Class.forName(
                AppController.getInstance().getPackageName2() +
                    h.R(h.Q().let { if (it * 4 % it == 0) "" else h.R("", 68) }, 2)
            )
        )
        // REORDER_TO_FRONT brings an existing instance forward instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)

        startActivity(intent)
    }

    /**
     * This must run before attachView or the visibility change in onPictureInPictureModeChanged,
     * since container is lateinit.
     */
    fun setupContent() {
        container = LinearLayout(this)

        container.visibility = View.GONE
        setContentView(container)

        // A null result leaves pipView null. A component of another type throws
        // ClassCastException.
        pipView = viewFactory.getComponent(targetName) as PipView?
        if (pipView != null) {
            attachView()
        }
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)

        // The container is only hidden on leaving picture-in-picture. The activity itself is not
        // finished here.
        if (!isInPictureInPictureMode) {
            container.visibility = View.GONE
        }
    }

    fun attachView() {
        val layoutParams: ViewGroup.LayoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The view is created lazily on first attach
        if (pipView?.contentView == null) {
            pipView?.createView()
        }
        container.addView(
            pipView?.contentView, layoutParams
        )
        container.visibility = View.VISIBLE
    }

    /**
     * Forwards the view's action as text when the view matches a value the controller resolves.
     * String concatenation turns a null action into "null".
     */
    fun notifyCurrentPage() {
        pipView?.let { view ->
            if (view.matches(
                    AppController.getInstance().resolveValue(
                        h.R(h.Q().let { if (it * 4 % it == 0) "" else h.y0("", 99, 44) }, 4)
                    )
                )
            ) {
                settings.forwardEvent(null, "" + view.action)
            }
        }

    }

    companion object {
        @JvmField
        var instance: Activity? = null
        fun createIntent(context: Context, targetName: String): Intent {
            // NEW_TASK with CLEAR_TASK starts the activity in a fresh task and drops any
            // activities already in it.
            val intent = Intent(context, VTPictureInPictureActivity::class.java)
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            intent.putExtra(
                h.o1(h.n1().let { if (it * 3 % it == 0) "" else h.m1(89, 16, "") }, 5),
                targetName
            )
            return intent
        }

        fun isPipSupported(context: Context): Boolean {
            // The picture-in-picture API only exists from Android O.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                return false
            }

            val appOps =
                context.getSystemService(
                    h.D(1, h.C().let { if (it * 4 % it != 0) h.t1("", 36, 18) else "" })
                ) as AppOpsManager
            val op = h.D(4, h.C().let { if (it * 4 % it != 0) h.Y0(44, "") else "" })
            val mode =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // From Android Q, unsafeCheckOpNoThrow takes over from the deprecated
                    // checkOpNoThrow used below.
                    appOps.unsafeCheckOpNoThrow(op, context.applicationInfo.uid, context.packageName)
                } else {
                    @Suppress("DEPRECATION")
                    appOps.checkOpNoThrow(op, context.applicationInfo.uid, context.packageName)
                }
            // Only MODE_ALLOWED counts. Default, ignored and errored modes all return false.
            return mode == AppOpsManager.MODE_ALLOWED
        }
    }
}
