package net.dorlevan.component.pictureinpicture

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.core2.PictureInPictureObserver
import app.style.registry.PipView
import m.n.a.d

abstract class PictureInPictureLifecycleObserver(activity: d) {
    @JvmField
    var pausedInPictureInPicture = false

    init {
        activity.c_3.a(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onStop() {
                if (pausedInPictureInPicture) {
                    (this@PictureInPictureLifecycleObserver as PictureInPictureObserver).let { targetActivity ->
                        targetActivity.activity.pipView?.release()
                        pausedInPictureInPicture = false
                        if (targetActivity.active) {
                            activity.finishAndRemoveTask()
                        }
                    }
                }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                if (activity.isInPictureInPictureMode) {
                    pausedInPictureInPicture = true
                }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            @Throws(ClassNotFoundException::class)
            fun onResume() {
                if (pausedInPictureInPicture) {
                    (this@PictureInPictureLifecycleObserver as PictureInPictureObserver).let { targetActivity ->
                        targetActivity.activity.pipView?.let {
                            if (it.isInMode(PipView.Mode.PRIMARY)) {
                                targetActivity.activity.launchTargetActivity()
                            } else {
                                targetActivity.activity.notifyCurrentPage()
                            }
                            targetActivity.activity.finish()
                        }
                        targetActivity.activity.finishAndRemoveTask()
                    }
                    pausedInPictureInPicture = false
                }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                // Removes this observer from the activity's lifecycle registry.
                activity.c_3.a_4.i(this)
                (this@PictureInPictureLifecycleObserver as PictureInPictureObserver).activity.pipView?.release()
            }
        })
    }
}
