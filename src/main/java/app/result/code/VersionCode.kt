package app.result.code

// The major version that the activity's config sources (app.presenter.Presenter, app.page.PageLoader) report; value chosen.
enum class VersionCode(val value: Int) {
	CURRENT(1)
}
