package app.result.code

enum class ErrorCodes(val code: Int) {
	InvalidParams(2)
}
