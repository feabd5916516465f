/*
 * Shows the back camera's preview and sends each camera frame to a barcode analyzer, with scan
 * state, errors and the enabled flag all reported through a ScanController. Adding the preview
 * child in init fires onViewAdded, which gets a ProcessCameraProvider from a
 * CameraProviderViewModel kept in the activity's ViewModelStore. When that LiveData delivers the
 * provider, setCameraProvider checks for a back camera, and bindUseCases then unbinds the old use
 * cases, builds new preview and analysis use cases and binds them to the activity lifecycle.
 * Frames arrive on the main executor. Detaching from the window stops the analyzer and unbinds the
 * camera.
 */
package app.camera.preview

import android.annotation.SuppressLint
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.Camera
import androidx.camera.core.CameraFilter
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.ImageAnalysisConfig
import androidx.camera.core.impl.ImageOutputConfig
import androidx.camera.core.impl.LensFacingCameraFilter
import androidx.camera.core.impl.MutableOptionsBundle
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.bridge2.AppBridge
import app.cache.lifecycle.ScanEventSource
import app.cache.lifecycle.view.ScanEvent
import app.cache.lifecycle.view.ScanPresenter
import app.cache.lifecycle.view.barcode.BarcodeAnalyzer
import app.cache.lifecycle.view.barcode.ScanController
import app.cache.lifecycle.view.barcode.ScanStreamListener
import app.cache.lifecycle.view.state.ScanError
import app.cache.lifecycle.view.state.ScanState
import app.camera.AppUtils
import app.sdk.SdkConfig
import app.sdk.permissions.PermissionCallback.ResultCode as TorchState
import app.sdk.view.ViewController
import mlkit.exception.MlKitException
import unnamed.StringDecoder

/**
 * Built only in code. The activity is the lifecycle owner for camera binding and every LiveData
 * observer, and it is also the ViewModelStoreOwner; its application context backs this view and
 * the preview.
 */
@SuppressLint("ViewConstructor")
class CameraPreviewView(
    lifecycleOwner: AppCompatActivity,
    presenter: ScanPresenter
) : FrameLayout(lifecycleOwner.applicationContext), ViewController, ScanEventSource.Listener {

    private val controller = ScanController(this, presenter)
    private val previewView = PreviewView(lifecycleOwner.applicationContext).apply {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }
    /**
     * LiveData keeps the last requested torch value, so a request made before any camera is bound
     * is applied once bindUseCases adds its observer.
     */
    private val torchEnabled = MutableLiveData<Boolean>()
    /**
     * Null until the provider LiveData delivers a value; every use of it is a null-safe call.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    private var preview: Preview? = null
    private var imageAnalysis: ImageAnalysis? = null
    private var imageAnalyzer: ScanStreamListener? = null
    /**
     * Must stay declared above init: Kotlin runs initializers in order, and addView in init
     * reaches observeCameraProvider, which reads this property.
     */
    private val lifecycleOwner = lifecycleOwner

    init {
        controller.state = ScanState.IDLE
        addView(previewView)
    }

    /**
     * If the bridge reports the decoded key as enabled, scanning is enabled at once. Otherwise a
     * decoded permission is requested with request code 0, and updateStreamState receives the
     * result.
     */
    fun ensureCameraPermission() {
        val bridge = SdkConfig.Resources2.resourceLookup as AppBridge
        val seed = StringDecoder.currentSeed()
        val key = StringDecoder.decodeByKey(
            if (seed * 2 % seed != 0) StringDecoder.decodeWithOffset(93, 17, "") else "", 1
        )
        if (bridge.isEnabled(key)) {
            controller.setEnabled(true)
        } else {
            val permissionSeed = StringDecoder.baseSeed()
            val permission = StringDecoder.decodeWithKeys(
                if (permissionSeed * 3 % permissionSeed != 0) StringDecoder.decodeBySeed("", 8) else "", 3, 50
            )
            AppUtils.requestPermissions(
                lifecycleOwner, ::updateStreamState,
                0, arrayOf(permission)
            )
        }
    }

    /**
     * Sends the controller through STOPPED before going back to IDLE, so a refresh passes through
     * the same stop transition as a detach.
     */
    override fun refresh() {
        controller.state = ScanState.STOPPED
        controller.state = ScanState.IDLE
    }

    /**
     * Nothing here rebinds after a later re-attach, because binding starts only from onViewAdded.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        controller.state = ScanState.STOPPED
        imageAnalyzer?.stop()
        unbindCamera()
    }

    /**
     * Runs for every child added. Here the only child is the preview view added in init, so
     * observation starts once, during construction.
     */
    override fun onViewAdded(view: View?) {
        super.onViewAdded(view)
        observeCameraProvider()
    }

    /**
     * Only DESTROYED is handled; any other event is ignored.
     */
    override fun onScanEvent(event: ScanEvent) {
        if (event == ScanEvent.DESTROYED) {
            controller.state = ScanState.STOPPED
        }
    }

    override fun hasView(key: String?): Boolean =
        controller.checkView(key)

    /**
     * LiveData.setValue must be called on the main thread.
     */
    fun setTorchEnabled(enabled: Boolean) = torchEnabled.setValue(enabled)

    /**
     * Does the same lookup as ViewModelProvider.get: the store is keyed by the class's canonical
     * name, so every view in one activity shares one view model and one provider request. Any
     * exception in this lookup is reported as CAMERA_ERROR.
     */
    private fun observeCameraProvider() {
        try {
            val storeOwner: ViewModelStoreOwner = lifecycleOwner
            val application = lifecycleOwner.application
            val factory: ViewModelProvider.Factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
            val store: ViewModelStore = storeOwner.viewModelStore
            val canonicalName = CameraProviderViewModel::class.java.canonicalName
                ?: throw IllegalArgumentException("")
            val key = "" + canonicalName
            var viewModel: ViewModel? = store[key]
            if (!CameraProviderViewModel::class.java.isInstance(viewModel)) {
                // A KeyedFactory also receives the store key; other factories are given only the
                // class.
                viewModel = if (factory is ViewModelProvider.KeyedFactory) {
                    factory.create(key, CameraProviderViewModel::class.java)
                } else {
                    factory.create(CameraProviderViewModel::class.java)
                }
                // clear a view model that was stored under the same key before
                store.put(key, viewModel)
            }
            (viewModel as CameraProviderViewModel).getCameraProviders()
                .observe(lifecycleOwner, Observer<ProcessCameraProvider> { setCameraProvider(it) })
        } catch (e: Exception) {
            controller.setError(ScanError.CAMERA_ERROR)
        }
    }

    /**
     * Stores the provider before the check, so unbindCamera can reach it later. A null provider,
     * or one with no camera matching the default back selector, raises IllegalStateException
     * instead of binding.
     */
    private fun setCameraProvider(cameraProvider: ProcessCameraProvider?) {
        this.cameraProvider = cameraProvider
        var hasCamera = false
        if (cameraProvider != null) {
            try {
                // The selected camera is discarded. The call is used only as an existence test,
                // because select throws IllegalArgumentException when nothing matches.
                CameraSelector.DEFAULT_BACK_CAMERA.select(cameraProvider.cameraX.cameraRepository.cameras)
                hasCamera = true
            } catch (e: IllegalArgumentException) {
                // no available camera matches the selector
            }
        }
        if (!hasCamera) {
            val seed = StringDecoder.nextSeed()
            throw IllegalStateException(
                StringDecoder.decodeWithOffset(
                    108, 4,
                    if (seed * 2 % seed == 0) "" else StringDecoder.decodeIndexed(49, "")
                )
            )
        }
        bindUseCases()
    }

    /**
     * The old binding is removed first. Both use cases are then built before bindCamera, because
     * it passes the preview and imageAnalysis fields to bindToLifecycle.
     */
    private fun bindUseCases() {
        when {
            cameraProvider != null -> {
                unbindCamera()
                bindPreviewUseCase()
                bindAnalyzerUseCase()
                try {
                    val camera = bindCamera()
                    if (camera == null) {
                        controller.setError(ScanError.CAMERA_ERROR)
                    } else if (camera.cameraInfo.hasFlashUnit()) {
                        torchEnabled.observe(lifecycleOwner) {
                            setTorchState(camera, it)
                        }
                    }
                } catch (e: Exception) {
                    controller.setError(ScanError.CAMERA_ERROR)
                }
            }
            else -> controller.setError(ScanError.CAMERA_ERROR)
        }

    }

    /**
     * The options bundle starts empty, so neither target aspect ratio nor target resolution is set
     * and the check passes. The new Preview draws into previewView through its surface provider.
     */
    private fun bindPreviewUseCase() {
        if (cameraProvider != null) {
            val builder = Preview.Builder(MutableOptionsBundle.create())
            if (builder.mutableConfig.retrieveOption(ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO, null) != null &&
                builder.mutableConfig.retrieveOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION, null) != null) {
                throw IllegalArgumentException("")
            }
            preview = Preview(builder.useCaseConfig).apply {
                setSurfaceProvider(previewView.surfaceProvider)
            }
        }
    }

    /**
     * The previous analyzer is stopped before a replacement is created. If creating the scanner or
     * analyzer fails, ANALYZER_ERROR is reported and imageAnalysis keeps its earlier value, which
     * is null on the first bind.
     */
    private fun bindAnalyzerUseCase() {
        when {
            cameraProvider != null -> {
                imageAnalyzer?.stop()
                try {
                    imageAnalyzer = BarcodeAnalyzer(controller.createScanner()).apply {
                        listener = controller
                    }
                } catch (e: Exception) {
                    controller.setError(ScanError.ANALYZER_ERROR)
                    return
                }
                val builder = ImageAnalysis.Builder(MutableOptionsBundle.create())
                builder.mutableConfig.insertOption(ImageAnalysisConfig.OPTION_BACKPRESSURE_STRATEGY, Config.OptionPriority.OPTIONAL, 0)
                if (builder.mutableConfig.retrieveOption(ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO, null) != null &&
                    builder.mutableConfig.retrieveOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION, null) != null) {
                    throw IllegalArgumentException("")
                }
                val analysis = ImageAnalysis(builder.useCaseConfig)
                val executor = ContextCompat.getMainExecutor(lifecycleOwner.applicationContext)
                val analyzer = ImageAnalysis.Analyzer { analyzeFrame(it) }
                // install the analyzer and activate the use case when it had none before
                synchronized(analysis.analysisLock) {
                    val relay = analysis.relay
                    val forwarder = ImageAnalysis.Analyzer { analysis.analyze(analyzer, it) }
                    synchronized(relay.analyzerLock) {
                        relay.analyzer = forwarder
                        relay.executor = executor
                    }
                    // Checked before subscribedAnalyzer is assigned below, so ACTIVE is set and
                    // announced only when the use case had no analyzer yet.
                    if (analysis.subscribedAnalyzer == null) {
                        analysis.state = UseCase.State.ACTIVE
                        analysis.notifyState()
                    }
                    analysis.subscribedAnalyzer = analyzer
                }
                imageAnalysis = analysis
            }
        }

    }

    /**
     * Returns null when there is no provider. A bind failure throws, and bindUseCases turns that
     * into CAMERA_ERROR.
     */
    private fun bindCamera(): Camera? {
        val filters = LinkedHashSet<CameraFilter>()
        filters.add(LensFacingCameraFilter(1))
        val selector = CameraSelector(filters)
        return cameraProvider?.bindToLifecycle(lifecycleOwner, selector, preview, imageAnalysis)
    }

    /**
     * With no current analyzer the frame is not passed on. Only MlKitException becomes
     * ANALYZER_ERROR; other exceptions propagate.
     */
    private fun analyzeFrame(image: ImageProxy) {
        try {
            imageAnalyzer?.setResultListener(image)
        } catch (e: MlKitException) {
            controller.setError(ScanError.ANALYZER_ERROR)
        }
    }

    /**
     * Does nothing before a provider has been delivered.
     */
    private fun unbindCamera() {
        cameraProvider?.unbindAll()
        if (preview != null) {
            cameraProvider?.unbind(preview)
        }
        if (imageAnalysis != null) {
            cameraProvider?.unbind(imageAnalysis)
        }
    }

    private fun setTorchState(camera: Camera, enabled: Boolean) {
        camera.cameraControl.enableTorch(enabled)
    }

    /**
     * Permission callback: GRANTED enables scanning, DENIED disables it, and any other code leaves
     * the state as it is.
     */
    private fun updateStreamState(state: TorchState) {
        if (state == TorchState.GRANTED) {
            controller.setEnabled(true)
        } else if (state == TorchState.DENIED) {
            controller.setEnabled(false)
        }
    }
}
