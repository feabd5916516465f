package app.camera.preview

import android.annotation.SuppressLint
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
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
import m.d.b.b1
import m.d.b.g1
import m.d.b.n1
import m.d.b.q0
import m.d.b.t0
import m.d.b.u1
import m.d.b.v0
import m.d.b.x1.e0
import m.d.b.x1.h0
import m.d.b.x1.k0
import m.d.b.x1.n0
import m.d.b.x1.u0
import m.d.c.c
import m.d.d.v_2
import mlkit.exception.MlKitException
import unnamed.StringDecoder

@SuppressLint("ViewConstructor")
class CameraPreviewView(
    lifecycleOwner: AppCompatActivity,
    presenter: ScanPresenter
) : FrameLayout(lifecycleOwner.applicationContext), ViewController, ScanEventSource.Listener {

    private val controller = ScanController(this, presenter)
    private val previewView = v_2(lifecycleOwner.applicationContext).apply {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }
    private val torchEnabled = MutableLiveData<Boolean>()
    private var cameraProvider: c? = null
    private var preview: n1? = null
    private var imageAnalysis: b1? = null
    private var imageAnalyzer: ScanStreamListener? = null
    private val lifecycleOwner = lifecycleOwner

    init {
        controller.state = ScanState.IDLE
        addView(previewView)
    }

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

    override fun refresh() {
        controller.state = ScanState.STOPPED
        controller.state = ScanState.IDLE
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        controller.state = ScanState.STOPPED
        imageAnalyzer?.stop()
        unbindCamera()
    }

    override fun onViewAdded(view: View?) {
        super.onViewAdded(view)
        observeCameraProvider()
    }

    override fun onScanEvent(event: ScanEvent) {
        if (event == ScanEvent.DESTROYED) {
            controller.state = ScanState.STOPPED
        }
    }

    override fun hasView(key: String?): Boolean =
        controller.checkView(key)

    fun setTorchEnabled(enabled: Boolean) = torchEnabled.setValue(enabled)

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
                viewModel = if (factory is ViewModelProvider.KeyedFactory) {
                    factory.create(key, CameraProviderViewModel::class.java)
                } else {
                    factory.create(CameraProviderViewModel::class.java)
                }
                // clear a view model that was stored under the same key before
                store.put(key, viewModel)
            }
            (viewModel as CameraProviderViewModel).getCameraProviders()
                .observe(lifecycleOwner, Observer<c> { setCameraProvider(it) })
        } catch (e: Exception) {
            controller.setError(ScanError.CAMERA_ERROR)
        }
    }

    private fun setCameraProvider(cameraProvider: c?) {
        this.cameraProvider = cameraProvider
        var hasCamera = false
        if (cameraProvider != null) {
            try {
                v0.c.d(cameraProvider.b_4.a_4.b())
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
                    } else if (camera.b().f()) {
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

    private fun bindPreviewUseCase() {
        if (cameraProvider != null) {
            val builder = n1.b(u0.A())
            if (builder.a.f(k0.b, null) != null && builder.a.f(k0.d, null) != null) {
                throw IllegalArgumentException("")
            }
            preview = n1(builder.b()).apply {
                w(previewView.surfaceProvider)
            }
        }
    }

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
                val builder = b1.c(u0.A())
                builder.a.C(h0.s, e0.c.OPTIONAL, 0)
                if (builder.a.f(k0.b, null) != null && builder.a.f(k0.d, null) != null) {
                    throw IllegalArgumentException("")
                }
                val analysis = b1(builder.b())
                val executor = ContextCompat.getMainExecutor(lifecycleOwner.applicationContext)
                val analyzer = b1.a { analyzeFrame(it) }
                // install the analyzer and activate the use case when it had none before
                synchronized(analysis.m_3) {
                    val relay = analysis.l
                    val forwarder = b1.a { analysis.u(analyzer, it) }
                    synchronized(relay.d) {
                        relay.a = forwarder
                        relay.c = executor
                    }
                    if (analysis.n_3 == null) {
                        analysis.c_3 = u1.b.ACTIVE
                        analysis.j()
                    }
                    analysis.n_3 = analyzer
                }
                imageAnalysis = analysis
            }
        }

    }

    private fun bindCamera(): q0? {
        val filters = LinkedHashSet<t0>()
        filters.add(n0(1))
        val selector = v0(filters)
        return cameraProvider?.a(lifecycleOwner, selector, preview, imageAnalysis)
    }

    private fun analyzeFrame(image: g1) {
        try {
            imageAnalyzer?.setResultListener(image)
        } catch (e: MlKitException) {
            controller.setError(ScanError.ANALYZER_ERROR)
        }
    }

    private fun unbindCamera() {
        cameraProvider?.d()
        if (preview != null) {
            cameraProvider?.c(preview)
        }
        if (imageAnalysis != null) {
            cameraProvider?.c(imageAnalysis)
        }
    }

    private fun setTorchState(camera: q0, enabled: Boolean) {
        camera.a().c(enabled)
    }

    private fun updateStreamState(state: TorchState) {
        if (state == TorchState.GRANTED) {
            controller.setEnabled(true)
        } else if (state == TorchState.DENIED) {
            controller.setEnabled(false)
        }
    }
}
