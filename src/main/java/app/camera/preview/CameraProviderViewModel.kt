package app.camera.preview

import android.app.Application
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import m.d.b.x1.l1.c.e
import m.d.c.c

class CameraProviderViewModel(application: Application) : AndroidViewModel(application) {

    private var cameraProviders: MutableLiveData<c>? = null

    fun getCameraProviders(): LiveData<c> {
        var value = cameraProviders
        if (value == null) {
            value = MutableLiveData()
            cameraProviders = value
            val future = c.b(getApplication<Application>())
            (future as e).a_4.c(Runnable {
                cameraProviders?.setValue(future.get())
            }, ContextCompat.getMainExecutor(getApplication<Application>()))
        }
        return value
    }

}
