/*
 * Turns a raw string list into a PageKeyWrapper through DataFactory, and reports an empty key name
 * as a failure carrying the EMPTY_DATA code.
 */
package app.parse

import app.page.key.PageKeyWrapper
import app.result.Result2
import app.result.code.ResultCode

class DataLoader(private val factory: DataFactory) {

	fun load(data: List<String>): Result2<PageKeyWrapper> {

		val wrapper = factory.create(data)

		val code = if (wrapper.key.name.isEmpty()) {
			ResultCode.EMPTY_DATA
		} else {
			ResultCode.OK
		}

		val value = code.value

		// The numeric codes are compared, so any code whose value differs from OK's becomes a
		// Failure.
		if (value != ResultCode.OK.value) {
			return Result2.Failure(value)
		}

		return Result2.Success(wrapper)

	}

}
