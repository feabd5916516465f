package app.page

// Positions in the string list that app.parse.DataFactory reads a page key from.
object PageIndexes {
	const val NAME = 0
}
