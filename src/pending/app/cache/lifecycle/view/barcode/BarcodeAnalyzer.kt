package app.cache.lifecycle.view.barcode

import android.annotation.SuppressLint
import app.cache.lifecycle.view.ScanEvent
import app.cache.lifecycle.view.executor.SerialExecutor
import com.google.android.gms.common.internal.Preconditions
import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl
import java.util.concurrent.Executor
import m.d.b.g1
import app.parcel.model.dc
import app.tasks.Task
import app.tasks.TaskImpl
import app.tasks.TaskExecutors
import app.tasks.OnCompleteTask
import barcode.a
import barcode.detector.i
import unnamed.StringDecoder

class BarcodeAnalyzer(list: ArrayList<Int>): ScanStreamListener {
	var closed = false
	var listener: ScanEventListener? = null
	val executor = SerialExecutor(TaskExecutors.a)
	
	val scanner: a
	
	init {
		// scanner options: the first format combined with all listed formats
		val options = if (list.isEmpty()) n.g.f.b.a.b(0, null)
		else {
			var formats = list.first()
			for (format in list.toIntArray()) formats = formats or format
			n.g.f.b.a.b(formats, null)
		}
		val seed = StringDecoder.l1()
		Preconditions.checkNotNull(options, StringDecoder.m1(8, 5, if (seed * 5 % seed == 0) "" else StringDecoder.a1(3, 14, "")))
		val factory = n.g.f.a.d.h.c().a(n.g.f.b.a.d.e::class.java)
		val detector = factory.a.b(options) as i
		val taskExecutor = options.b ?: factory.b.a.get() as Executor
		scanner = BarcodeScannerImpl(options, detector, taskExecutor, dc.b(n.g.f.b.a.d.b.b()))
	}
	
	@SuppressLint("UnsafeOptInUsageError")
	override fun setResultListener(imageProxy: g1) {
		if (closed) {
			imageProxy.close()
			return
		}
		
		val mediaImage = imageProxy.f0()
		if (mediaImage == null) {
			imageProxy.close()
			return
		}
		val rotationDegrees = imageProxy.U().b()
		val frame = n.g.f.b.b.a.b(mediaImage, rotationDegrees, null)
		val task = scanner.O(frame)
		
		addResultListeners(task)
		// the frame is closed once scanning completes
		val completeListener = app.tasks.OnCompleteListener<List<n.g.f.b.a.c.a>> { closeImageProxy(imageProxy, it) }
		val taskImpl = task as TaskImpl<List<n.g.f.b.a.c.a>>
		taskImpl.b.a(OnCompleteTask(TaskExecutors.a, completeListener))
		taskImpl.u()
	}
	
	override fun stop() {
		executor.stopped.set(true)
		closed = true
		scanner.close()
	}
	
	fun addResultListeners(task: Task<List<n.g.f.b.a.c.a>>): Task<List<n.g.f.b.a.c.a>> {
		task.c(executor, ::onBarcodesDetected)
		task.b(executor, ::onScanFailure)
		return task
	}
	
	private fun onBarcodesDetected(barcodes: List<n.g.f.b.a.c.a>) {
		val barcode = barcodes.firstOrNull()
		if (barcode == null || barcode.a.b() == null) {
			listener?.onEvent(ScanEvent.NO_BARCODE)
			return
		}
		listener?.onMessage(barcode.a.b()?:"")
	}
	
	private fun onScanFailure(e: Exception) {
		listener?.onEvent(ScanEvent.FAILURE)
	}
	
	private fun closeImageProxy(imageProxy: g1, task: Task<*>) {
		imageProxy.close()
	}
	
}
