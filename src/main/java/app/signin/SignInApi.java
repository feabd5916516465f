/*
 * Sets up the sign-in APIs in one static initializer. It creates two client keys and two builders,
 * builds the Api for GoogleSignInOptions with SignInOptionsClientBuilder, and keeps a
 * SignInApiImpl as optionsCreator. Reading LegacyApi's non-constant static fields forces that
 * class to initialize first. The nested SignInOptions holds a single flag that toBundle writes
 * out.
 */
package app.signin;

import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;

import n.g.a.b.h.client.ExtraArgsClient;
import app.signin.annotation.ClientMarker;
import app.signin.model.OptionsMarker;
import app.signin.internal.SignInApiImpl;
import app.signin.model.internal.SignInClient;

import unnamed.StringDecoder;

public final class SignInApi {
	public static final Api.ClientKey<SignInClient> signInKey;
	public static final Api<GoogleSignInOptions> signInApi;

	public static final Api.ClientKey<ExtraArgsClient> legacyKey;
	public static final Api.AbstractClientBuilder<ExtraArgsClient, SignInApi.SignInOptions> legacyBuilder;

	public static final Api.AbstractClientBuilder<SignInClient, GoogleSignInOptions> signInClientBuilder;

	public static final OptionsMarker optionsCreator;

	static {
		legacyKey = new Api.ClientKey<>();
		signInKey = new Api.ClientKey<>();
		legacyBuilder = new LegacyClientBuilder();
		signInClientBuilder = new SignInOptionsClientBuilder();

		Api<EmptyOptions> proxyApi = LegacyApi.legacyApi;
		// Each Api name comes from StringDecoder with a freshly drawn seed.
		int seed = StringDecoder.nextSeed();
		// the legacy API is built but not kept
		new Api<>(StringDecoder.decode(seed * 2 % seed == 0 ? "" : StringDecoder.decodeAt(29, ""), 3), legacyBuilder, legacyKey);
		seed = StringDecoder.nextSeed();
		signInApi = new Api<>(StringDecoder.decode(seed * 3 % seed == 0 ? "" : StringDecoder.decodeShifted("", 94, 45), 5), signInClientBuilder, signInKey);
		ClientMarker proxyMarker = LegacyApi.marker;
		optionsCreator = new SignInApiImpl();
	}

	@Deprecated
	public static class SignInOptions implements Api.ApiOptions.Optional {
		public final boolean enabled;

		static {
			// Builds one default instance when the class loads; the result is discarded.
			new SignInOptions(new SignInOptions.OptionsBuilder());
		}

		public SignInOptions(OptionsBuilder builder) {
			// builder.enabled is a Boolean that is unboxed here; the builder's constructor starts
			// it at false.
			this.enabled = builder.enabled;
		}

		/**
		 * Fills a new Bundle with two entries under keys from StringDecoder: a string entry whose
		 * value is null, and the enabled flag.
		 */
		public final Bundle toBundle() {
			Bundle b = new Bundle();
			int seed = StringDecoder.currentSeed();
			b.putString(StringDecoder.decodeAt(2, seed * 2 % seed == 0 ? "" : StringDecoder.decodeKeyed(113, 1, "")), null);
			seed = StringDecoder.currentSeed();
			b.putBoolean(StringDecoder.decodeAt(3, seed * 2 % seed == 0 ? "" : StringDecoder.decodeRotated("", 97, 82)), this.enabled);
			return b;
		}

		@Deprecated
		public static class OptionsBuilder {
			public Boolean enabled;

			public OptionsBuilder() {
				this.enabled = false;
			}
		}
	}
}
