package app.page.source

import android.app.Activity
import app.callback.CallbackProvider
import app.callback.Dispatcher
import app.page.load.PageLoadRequest
import app.page.prompt.ActivityPromptHandler
import app.parse.DataFactory
import app.parse.DataLoader

class ActivityPageSource(private val activity: Activity) : CallbackProvider<() -> Unit> {
    override fun provide(): Dispatcher<() -> Unit> {
        val pageKeys = DataLoader(DataFactory())
        val transport = ActivityPromptHandler(activity)
        return PageLoadRequest(fetcher = transport, pageKeys = pageKeys)
    }
}
