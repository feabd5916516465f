/*
 * Runs ML Kit barcode scanning on CameraX frames and reports the first decoded value, or an event,
 * to a listener. The constructor builds a BarcodeScannerImpl from options whose format bits are
 * ORed together from the given list. Each frame passed to setResultListener is wrapped and
 * scanned. Success and failure callbacks run through a SerialExecutor on the main thread, while a
 * separate completion listener closes the frame. stop() halts that executor, sets closed and
 * closes the scanner, so later frames are closed without being scanned.
 */
package app.cache.lifecycle.view.barcode

import android.annotation.SuppressLint
import androidx.camera.core.ImageProxy
import app.cache.lifecycle.view.ScanEvent
import app.cache.lifecycle.view.executor.SerialExecutor
import com.google.android.gms.common.internal.Preconditions
import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl
import java.util.concurrent.Executor
import app.parcel.model.ResourceCache
import app.tasks.Task
import app.tasks.TaskImpl
import app.tasks.TaskExecutors
import app.tasks.OnCompleteTask
import barcode.BarcodeScanner
import barcode.BarcodeScannerOptions
import barcode.detector.BarcodeHelper
import barcode.detector.BarcodeScannerImpl2
import barcode.detector.ScannerHolder
import barcode.model.Barcode
import concurrent.MlKitContext
import vision.image.ImageFrame
import unnamed.StringDecoder

class BarcodeAnalyzer(list: ArrayList<Int>): ScanStreamListener {
	var closed = false
	var listener: ScanEventListener? = null
	val executor = SerialExecutor(TaskExecutors.mainThreadExecutor)
	
	val scanner: BarcodeScanner
	
	init {
		// scanner options: the first format combined with all listed formats
		val options = if (list.isEmpty()) BarcodeScannerOptions(0, null)
		else {
			// Example: the list [1, 2, 16] starts at 1 and ORs 1, 2 and 16 in turn, giving 19.
			// Repeating the first element is harmless because OR is idempotent.
			var formats = list.first()
			for (format in list.toIntArray()) formats = formats or format
			BarcodeScannerOptions(formats, null)
		}
		val seed = StringDecoder.l1()
		Preconditions.checkNotNull(options, StringDecoder.m1(8, 5, if (seed * 5 % seed == 0) "" else StringDecoder.a1(3, 14, "")))
		val factory = MlKitContext.getInstance().get(ScannerHolder::class.java)
		val detector = factory.provider.get(options) as BarcodeScannerImpl2
		// Uses the executor carried by the options when it is set; otherwise it takes one from the
		// holder's dependency provider.
		val taskExecutor = options.executor ?: factory.dependency.provider.get() as Executor
		scanner = BarcodeScannerImpl(options, detector, taskExecutor, ResourceCache.lookup(BarcodeHelper.getLogTag()))
	}
	
	@SuppressLint("UnsafeOptInUsageError")
	override fun setResultListener(imageProxy: ImageProxy) {
		// Every early exit closes the proxy, because CameraX withholds further frames until the
		// current one is released.
		if (closed) {
			imageProxy.close()
			return
		}
		
		val mediaImage = imageProxy.image
		if (mediaImage == null) {
			imageProxy.close()
			return
		}
		val rotationDegrees = imageProxy.imageInfo.rotationDegrees
		val frame = ImageFrame.create(mediaImage, rotationDegrees, null)
		val task = scanner.scan(frame)
		
		addResultListeners(task)
		// the frame is closed once scanning completes
		val completeListener = app.tasks.OnCompleteListener<List<Barcode>> { closeImageProxy(imageProxy, it) }
		val taskImpl = task as TaskImpl<List<Barcode>>
		taskImpl.listeners.addListener(OnCompleteTask(TaskExecutors.mainThreadExecutor, completeListener))
		taskImpl.dispatchIfComplete()
	}
	
	override fun stop() {
		executor.stopped.set(true)
		closed = true
		scanner.close()
	}
	
	fun addResultListeners(task: Task<List<Barcode>>): Task<List<Barcode>> {
		task.addOnSuccessListener(executor, ::onBarcodesDetected)
		task.addOnFailureListener(executor, ::onScanFailure)
		return task
	}
	
	private fun onBarcodesDetected(barcodes: List<Barcode>) {
		val barcode = barcodes.firstOrNull()
		// An empty result, or a first barcode without a raw value, yields NO_BARCODE; only the
		// first barcode is ever reported.
		if (barcode == null || barcode.source.getRawValue() == null) {
			listener?.onEvent(ScanEvent.NO_BARCODE)
			return
		}
		listener?.onMessage(barcode.source.getRawValue()?:"")
	}
	
	private fun onScanFailure(e: Exception) {
		listener?.onEvent(ScanEvent.FAILURE)
	}
	
	private fun closeImageProxy(imageProxy: ImageProxy, task: Task<*>) {
		imageProxy.close()
	}
	
}
