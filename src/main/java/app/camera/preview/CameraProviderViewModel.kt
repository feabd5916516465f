package app.camera.preview

import android.app.Application
import androidx.lifecycle.LiveData
import m.d.b.x1.l1.c.e
import m.d.c.c
import m.q.a
import m.q.n_2

class CameraProviderViewModel(application: Application) : a(application) {

    private var cameraProviders: n_2<c>? = null

    fun getCameraProviders(): LiveData<c> {
        var value = cameraProviders
        if (value == null) {
            value = n_2()
            cameraProviders = value
            val future = c.b(b)
            (future as e).a_4.c(Runnable {
                cameraProviders?.h(future.get())
            }, m.j.b.a.g(b))
        }
        return value
    }

}
