package app.core2

import net.dorlevan.VTPictureInPictureActivity
import net.dorlevan.component.pictureinpicture.PictureInPictureLifecycleObserver

/** Follows the picture-in-picture activity's lifecycle; [active]: the activity's task is removed when it stops. */
class PictureInPictureObserver(@JvmField val activity: VTPictureInPictureActivity) : PictureInPictureLifecycleObserver(activity) {
    @JvmField
    var active = true
}
