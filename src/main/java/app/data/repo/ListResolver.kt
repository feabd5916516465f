/*
 * Parses a string list through SettingsParser into a ShareRequest and returns it as a Result2
 * success, or as a failure code when its params are incomplete.
 */
package app.data.repo

import app.result.Result2
import app.result.code.ErrorCodes
import app.result.code.ResultCode
import app.share.model.ShareRequest

class ListResolver(
	val source: SettingsParser,
) {

	fun resolve(list: List<String>): Result2<ShareRequest> {
		// The request is built before validation, so it is created even when it is then rejected.
		val request = ShareRequest(source.parse(list))

		// Both parsed values must be present for the request to be usable
		val params = request.params
		val code = if (params.total.isNotEmpty() && params.items.isNotEmpty()) {
			ResultCode.Ok.code
		} else {
			ErrorCodes.InvalidParams.code
		}
		return if (code != ResultCode.Ok.code) {
			Result2.Failure(code)
		} else Result2.Success(request)
	}

}
