/*
 * Validates incoming string data first. A validated value goes to the listing handler together
 * with both callbacks, and a validation failure sends its code to onError.
 */
package app.interactor

import app.callback.Dispatcher
import app.result.Result2
import app.sdk.CardRecord
import app.share.parse.ResultValidator
import listing.ListingHandler

class Interactor(
	private val listingHandler: ListingHandler,
	private val parser: ResultValidator
) : Dispatcher<(List<String>) -> Unit> {

	override fun dispatch(
		data: List<String>,
		onSuccess: (List<String>) -> Unit,
		onError: (Int) -> Unit,
		type: CardRecord
	) {

		// The CardRecord parameter named type is never read here, so only data decides which path
		// runs.
		val result = parser.validate(data)

		if (result is Result2.Success) {
			listingHandler.fetch(
				request =result.value,
				onSuccess = onSuccess,
				onError = onError
			)
		} else if (result is Result2.Failure) {
			// A validation failure calls onError right away, and no fetch is started.
			onError(result.code)
		}

	}

}
