/*
 * Wraps an executor so that once stopped is set, newly submitted tasks are dropped and already
 * queued ones skip running.
 */
package app.cache.lifecycle.view.executor

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

class SerialExecutor(val delegate: Executor): Executor {
	val stopped = AtomicBoolean()
	
	override fun execute(runnable: Runnable) {
		if (stopped.get()) return
		delegate.execute { runUnlessStopped(runnable) }
	}
	
	private fun runUnlessStopped(runnable: Runnable) {
		if (stopped.get()) return
		runnable.run()
	}
}
