package app.config

// Position in the string lists that app.presenter.Presenter copies from the loaded data into the config's list.
object ConfigIndexes {
	const val FIRST = 0
}
