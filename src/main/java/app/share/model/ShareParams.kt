package app.share.model

data class ShareParams(
	val total: String,
	val items: String,
	val third: String,
	val fourth: String,
	val fifth: String,
)
