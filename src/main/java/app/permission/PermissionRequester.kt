/*
 * Runs onGranted or onDenied based on a runtime permission. Below SDK 33 it asks the AppBridge
 * event listener whether the permission is enabled. From SDK 33 up it treats the permission as
 * held, so the request through AppUtils only happens on older versions.
 */
package app.permission

import android.app.Activity
import android.os.Build
import app.bridge2.AppBridge
import app.camera.AppUtils
import app.sdk.SdkConfig
import app.sdk.permissions.PermissionCallback as BaseProxy
import unnamed.StringDecoder

class PermissionRequester {

	fun requestPermission(
		activity: Activity,
		onGranted: () -> Unit,
		onDenied: () -> Unit,
	) {
		val onResult = BaseProxy { granted ->
			onPermissionResult(
				onGranted,
				onDenied,
				granted,
			)
		}

		val hasPermission = if (Build.VERSION.SDK_INT < 33) {
			val permission = StringDecoder.decipher(48, 2, "")

			(SdkConfig.instance.eventListener as AppBridge).isEnabled(permission)
		} else true

		if (hasPermission) {
			onGranted()
		} else {
			val permission = StringDecoder.unscramble(3, "")

			// Fails when the event listener is missing or not an AppBridge
			SdkConfig.instance.eventListener as AppBridge
			AppUtils.requestPermissions(
				activity,
				onResult,
				561,
				arrayOf(permission),
			)
		}
	}

	private fun onPermissionResult(
		onGranted: () -> Unit,
		onDenied: () -> Unit,
		result: BaseProxy.ResultCode,
	) {
		// Any result other than GRANTED calls onDenied, not only an explicit denial.
		if (result == BaseProxy.ResultCode.GRANTED) {
			onGranted()
		} else {
			onDenied()
		}
	}

}
