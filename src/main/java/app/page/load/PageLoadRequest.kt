package app.page.load

import app.callback.Dispatcher
import prompt.PromptHandler
import app.parse.DataLoader
import app.result.Result2
import app.sdk.CardRecord

class PageLoadRequest(
    private val fetcher: PromptHandler,
    private val pageKeys: DataLoader
) : Dispatcher<() -> Unit> {
    override fun dispatch(
        pages: List<String>,
        onSuccess: () -> Unit,
        onFailure: (Int) -> Unit,
        record: CardRecord
    ) {
        when (val result = pageKeys.load(pages)) {
            is Result2.Success -> fetcher.request(result.value, onSuccess, onFailure)
            is Result2.Failure -> onFailure(result.code)
        }
    }
}
