/*
 * Base class for GoogleApi subclasses bound to an Activity. All of them share one static Api,
 * which takes no options and builds ServiceClient instances. Each constructor call passes that
 * Api, null options and a new ApiExceptionMapper to GoogleApi.
 */
package app.signin.activity;

import android.app.Activity;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ApiExceptionMapper;

import n.g.a.b.h.service.ServiceClient;

import unnamed.StringDecoder;

public abstract class ActivityApi extends GoogleApi<Api.ApiOptions.NoOptions> {
	public static final Api.ClientKey<ServiceClient> clientKey = new Api.ClientKey<>();
	public static final Api<Api.ApiOptions.NoOptions> signInApi;
	public static final Api.AbstractClientBuilder<ServiceClient, Api.ApiOptions.NoOptions> clientBuilder = new ActivityClientBuilder();

	public ActivityApi(Activity activity) {
		super(activity, signInApi, null, new ApiExceptionMapper());
	}

	static {
		// Static initializers run in textual order, so clientKey and clientBuilder are already set
		// when this Api is built.
		int seed = StringDecoder.startSeed();
		signInApi = new Api<>(StringDecoder.decodeOffset(17, 5, seed * 3 % seed == 0 ? "" : StringDecoder.decodeRotated("", 44, 4)), clientBuilder, clientKey);
	}
}
