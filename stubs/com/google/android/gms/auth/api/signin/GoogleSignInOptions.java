// Stand-in for Play services' com.google.android.gms.auth.api.signin.GoogleSignInOptions (an AAR only), under the
// member names its callers use: l is the default options, C0() writes the options as JSON and B0(json) reads them
// back, D0(list) keys the extensions by type. The options travel as a SafeParcelable (fields 1 to 10, read by
// app.signin.model.OptionsCreator). Sign-in itself is a Play-services host that is not rebuilt.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.signin.internal.SignInExtension;
import app.signin.model.OptionsCreator;

public class GoogleSignInOptions extends AbstractSafeParcelable implements Api.ApiOptions.Optional {

    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<GoogleSignInOptions> CREATOR = new OptionsCreator();

    public static final GoogleSignInOptions l = new GoogleSignInOptions(3, new ArrayList<>(), null, false, false,
            false, null, null, new HashMap<>(), null);

    public final int versionCode;
    public final ArrayList<Scope> scopes;
    public final Account account;
    public final boolean idTokenRequested;
    public final boolean serverAuthCodeRequested;
    public final boolean forceCodeForRefreshToken;
    public final String serverClientId;
    public final String hostedDomain;
    public final Map<Integer, SignInExtension> extensions;
    public final String logSessionId;

    public GoogleSignInOptions(int versionCode, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
            boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
            String hostedDomain, Map<Integer, SignInExtension> extensions, String logSessionId) {
        this.versionCode = versionCode;
        this.scopes = scopes == null ? new ArrayList<>() : scopes;
        this.account = account;
        this.idTokenRequested = idTokenRequested;
        this.serverAuthCodeRequested = serverAuthCodeRequested;
        this.forceCodeForRefreshToken = forceCodeForRefreshToken;
        this.serverClientId = serverClientId;
        this.hostedDomain = hostedDomain;
        this.extensions = extensions;
        this.logSessionId = logSessionId;
    }

    public static Map<Integer, SignInExtension> D0(List<SignInExtension> extensions) {
        Map<Integer, SignInExtension> byType = new HashMap<>();
        if (extensions != null) {
            for (SignInExtension extension : extensions) {
                byType.put(extension.type, extension);
            }
        }
        return byType;
    }

    public String C0() {
        try {
            JSONObject json = new JSONObject();
            JSONArray scopeUris = new JSONArray();
            for (Scope scope : scopes) {
                scopeUris.put(scope.getScopeUri());
            }
            json.put("scopes", scopeUris);
            if (account != null) {
                json.put("accountName", account.name);
            }
            json.put("idTokenRequested", idTokenRequested);
            json.put("serverAuthCodeRequested", serverAuthCodeRequested);
            json.put("forceCodeForRefreshToken", forceCodeForRefreshToken);
            json.putOpt("serverClientId", serverClientId);
            json.putOpt("hostedDomain", hostedDomain);
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static GoogleSignInOptions B0(String text) throws JSONException {
        JSONObject json = new JSONObject(text);
        ArrayList<Scope> scopes = new ArrayList<>();
        JSONArray scopeUris = json.getJSONArray("scopes");
        for (int i = 0; i < scopeUris.length(); i++) {
            scopes.add(new Scope(scopeUris.getString(i)));
        }
        String accountName = json.optString("accountName", null);
        return new GoogleSignInOptions(3, scopes, accountName == null ? null : new Account(accountName, "com.google"),
                json.getBoolean("idTokenRequested"), json.getBoolean("serverAuthCodeRequested"),
                json.getBoolean("forceCodeForRefreshToken"), json.optString("serverClientId", null),
                json.optString("hostedDomain", null), new HashMap<>(), null);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, versionCode);
        SafeParcelWriter.writeTypedList(parcel, 2, scopes, false);
        SafeParcelWriter.writeParcelable(parcel, 3, account, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 4, idTokenRequested);
        SafeParcelWriter.writeBoolean(parcel, 5, serverAuthCodeRequested);
        SafeParcelWriter.writeBoolean(parcel, 6, forceCodeForRefreshToken);
        SafeParcelWriter.writeString(parcel, 7, serverClientId, false);
        SafeParcelWriter.writeString(parcel, 8, hostedDomain, false);
        SafeParcelWriter.writeTypedList(parcel, 9, new ArrayList<>(extensions.values()), false);
        SafeParcelWriter.writeString(parcel, 10, logSessionId, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
