package app.result.code

// Codes that loaders hand to Result2.Failure. Callers name success both as OK.value and as Ok.code: one value.
enum class ResultCode(val value: Int) {
	OK(0),
	EMPTY_DATA(1);

	object Ok {
		val code: Int get() = OK.value
	}
}
