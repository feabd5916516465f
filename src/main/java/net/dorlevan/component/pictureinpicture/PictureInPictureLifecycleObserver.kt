/*
 * Tracks whether the activity paused while in picture-in-picture mode, and acts on that when the
 * activity later stops, resumes or is destroyed. The constructor registers an anonymous lifecycle
 * observer. Its onPause only sets the flag, and onStop and onResume do their work only when the
 * flag is set, then clear it. The handlers cast this instance to PictureInPictureObserver, so a
 * subclass that does not implement it fails with ClassCastException. onDestroy does this cast
 * whether or not the flag is set.
 */
package net.dorlevan.component.pictureinpicture

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.core2.PictureInPictureObserver
import app.style.registry.PipView

abstract class PictureInPictureLifecycleObserver(activity: FragmentActivity) {
    @JvmField
    var pausedInPictureInPicture = false

    init {
        activity.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onStop() {
                if (pausedInPictureInPicture) {
                    (this@PictureInPictureLifecycleObserver as PictureInPictureObserver).let { targetActivity ->
                        targetActivity.activity.pipView?.release()
                        // Clearing the flag here stops a later onResume from repeating the
                        // picture-in-picture handling for the same pause.
                        pausedInPictureInPicture = false
                        // Only when the target reports active is the task removed as well:
                        // finishAndRemoveTask finishes the activity and drops its task from the
                        // recents list.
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
                            // A pip view in PRIMARY mode launches the target activity; any other
                            // mode only notifies the current page. Both paths then finish the
                            // activity.
                            if (it.isInMode(PipView.Mode.PRIMARY)) {
                                targetActivity.activity.launchTargetActivity()
                            } else {
                                targetActivity.activity.notifyCurrentPage()
                            }
                            targetActivity.activity.finish()
                        }
                        // Runs even when pipView is null, and also after finish() above when it is
                        // not.
                        targetActivity.activity.finishAndRemoveTask()
                    }
                    pausedInPictureInPicture = false
                }
            }

            // Unregistering first keeps the destroyed activity's lifecycle from holding this
            // observer; the pip view is then released without checking the flag.
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                // Removes this observer from the activity's lifecycle registry.
                activity.lifecycle.removeObserver(this)
                (this@PictureInPictureLifecycleObserver as PictureInPictureObserver).activity.pipView?.release()
            }
        })
    }
}
