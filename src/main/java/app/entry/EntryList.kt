/*
 * Wraps a list of StringPair key-value items as one value with data-class equality.
 */
package app.entry

data class EntryList(val items : List<StringPair>)
