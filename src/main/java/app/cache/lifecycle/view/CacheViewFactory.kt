/*
 * Builds a CameraPreviewView, driven by a ScanPresenter, for each card record. Each new view is
 * recorded in the owning CacheLifecycle's shared view list.
 */
package app.cache.lifecycle.view

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.cache.lifecycle.CacheLifecycle
import app.cache.lifecycle.LifecycleView
import app.camera.preview.CameraPreviewView
import app.sdk.CardRecord
import app.sdk.SdkConfig
import app.sdk.view.ViewFactory
import app.sdk.view.model.ViewModel

class CacheViewFactory(val owner: AppCompatActivity, val cache: CacheLifecycle): ViewFactory {
	
	override fun createView(record: CardRecord, model: ViewModel): View {
		val presenter = ScanPresenter(model, SdkConfig.Resources2.resourceLookup, record)
		val view = CameraPreviewView(owner, presenter)
		reregister(view)
		return view
	}
	
	/**
	 * Removing before adding keeps a view from being listed twice when it is already present.
	 */
	fun reregister(view: LifecycleView) {
		cache.cache.views.remove(view)
		cache.cache.views.add(view)
	}
	
}
