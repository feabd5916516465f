/*
 * Builds a PageKeyWrapper whose key name is read from the NAME index of a raw string list.
 */
package app.parse

import app.page.PageIndexes
import app.page.key.PageKey
import app.page.key.PageKeyWrapper

class DataFactory {

	fun create(data: List<String>) = PageKeyWrapper(
		key = PageKey(data[PageIndexes.NAME])
	)

}
