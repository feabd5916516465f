package app.share.model

data class ShareRequest(val params: ShareParams)
