// Stand-in for Play services' com.google.android.gms.auth.api.signin.GoogleSignInAccount (an AAR only), under the
// member names its callers use: j is the account's stored key, C0() writes the account as JSON and B0(json) reads it
// back. The account travels as a SafeParcelable (fields 1 to 12, read by app.signin.model.AccountCreator). Sign-in
// itself is a Play-services host that is not rebuilt.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import app.signin.model.AccountCreator;

public class GoogleSignInAccount extends AbstractSafeParcelable {

    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new AccountCreator();

    public final int versionCode;
    public final String id;
    public final String idToken;
    public final String email;
    public final String displayName;
    public final Uri photoUrl;
    public final String serverAuthCode;
    public final long expirationTimeSecs;
    public final String j;
    public final ArrayList<Scope> grantedScopes;
    public final String givenName;
    public final String familyName;

    public GoogleSignInAccount(int versionCode, String id, String idToken, String email, String displayName,
            Uri photoUrl, String serverAuthCode, long expirationTimeSecs, String j, ArrayList<Scope> grantedScopes,
            String givenName, String familyName) {
        this.versionCode = versionCode;
        this.id = id;
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.serverAuthCode = serverAuthCode;
        this.expirationTimeSecs = expirationTimeSecs;
        this.j = j;
        this.grantedScopes = grantedScopes == null ? new ArrayList<>() : grantedScopes;
        this.givenName = givenName;
        this.familyName = familyName;
    }

    public String C0() {
        try {
            JSONObject json = new JSONObject();
            json.putOpt("id", id);
            json.putOpt("idToken", idToken);
            json.putOpt("email", email);
            json.putOpt("displayName", displayName);
            json.putOpt("givenName", givenName);
            json.putOpt("familyName", familyName);
            if (photoUrl != null) {
                json.put("photoUrl", photoUrl.toString());
            }
            json.putOpt("serverAuthCode", serverAuthCode);
            json.put("expirationTimeSecs", expirationTimeSecs);
            json.put("key", j);
            JSONArray scopeUris = new JSONArray();
            for (Scope scope : grantedScopes) {
                scopeUris.put(scope.getScopeUri());
            }
            json.put("grantedScopes", scopeUris);
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static GoogleSignInAccount B0(String text) throws JSONException {
        JSONObject json = new JSONObject(text);
        ArrayList<Scope> scopes = new ArrayList<>();
        JSONArray scopeUris = json.getJSONArray("grantedScopes");
        for (int i = 0; i < scopeUris.length(); i++) {
            scopes.add(new Scope(scopeUris.getString(i)));
        }
        String photoUrl = json.optString("photoUrl", null);
        return new GoogleSignInAccount(3, json.optString("id", null), json.optString("idToken", null),
                json.optString("email", null), json.optString("displayName", null),
                photoUrl == null ? null : Uri.parse(photoUrl), json.optString("serverAuthCode", null),
                json.getLong("expirationTimeSecs"), json.getString("key"), scopes,
                json.optString("givenName", null), json.optString("familyName", null));
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, versionCode);
        SafeParcelWriter.writeString(parcel, 2, id, false);
        SafeParcelWriter.writeString(parcel, 3, idToken, false);
        SafeParcelWriter.writeString(parcel, 4, email, false);
        SafeParcelWriter.writeString(parcel, 5, displayName, false);
        SafeParcelWriter.writeParcelable(parcel, 6, photoUrl, flags, false);
        SafeParcelWriter.writeString(parcel, 7, serverAuthCode, false);
        SafeParcelWriter.writeLong(parcel, 8, expirationTimeSecs);
        SafeParcelWriter.writeString(parcel, 9, j, false);
        SafeParcelWriter.writeTypedList(parcel, 10, grantedScopes, false);
        SafeParcelWriter.writeString(parcel, 11, givenName, false);
        SafeParcelWriter.writeString(parcel, 12, familyName, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
