/*
 * Supplies a dispatcher on each provide call by building a new Interactor. That Interactor
 * validates data with ResultValidator and fetches listings through an ActivityNavigator bound to
 * the given activity.
 */
package app.activity

import android.app.Activity
import app.callback.CallbackProvider
import app.interactor.Interactor
import app.navigation.ActivityNavigator
import app.share.parse.ResultFactory
import app.share.parse.ResultValidator

class ActivityProvider(private val activity: Activity) :
	CallbackProvider<(List<String>) -> Unit> {

	override fun provide() = Interactor(
		listingHandler = ActivityNavigator(activity),
		parser = ResultValidator(ResultFactory())
	)

}
