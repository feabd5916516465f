/*
 * Asks for the process camera provider once per view model instance and publishes it through
 * LiveData on the main thread. Because the view model lives in the activity's store, the request
 * is shared by every view in that activity and survives configuration changes.
 */
package app.camera.preview

import android.app.Application
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class CameraProviderViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Null until the first getCameraProviders call, which creates it and starts the provider
     * request.
     */
    private var cameraProviders: MutableLiveData<ProcessCameraProvider>? = null

    /**
     * Later calls return the same LiveData without a new request. The listener runs on the main
     * executor, where setValue is allowed, and only after the future has completed, so get does
     * not wait; a failed future throws from get inside the listener.
     */
    fun getCameraProviders(): LiveData<ProcessCameraProvider> {
        var value = cameraProviders
        if (value == null) {
            value = MutableLiveData()
            cameraProviders = value
            val future = ProcessCameraProvider.getInstance(getApplication<Application>())
            future.addListener(Runnable {
                cameraProviders?.setValue(future.get())
            }, ContextCompat.getMainExecutor(getApplication<Application>()))
        }
        return value
    }

}
