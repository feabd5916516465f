/*
 * Result type that holds either a successful value or an integer failure code.
 */
package app.result

sealed class Result2<out T> {
	data class Success<T>(val value: T) : Result2<T>()
	data class Failure<T>(val code: Int) : Result2<T>()
}
