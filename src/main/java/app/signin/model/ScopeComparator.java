/*
 * Orders Scope objects by their scope URI strings, through one shared stateless INSTANCE.
 */
package app.signin.model;

import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeComparator implements Comparator {
	public static final ScopeComparator INSTANCE = new ScopeComparator();

	@Override
	public final int compare(Object first, Object second) {
		// Any argument that is not a Scope throws ClassCastException here.
		Scope firstScope = (Scope) first;
		Scope secondScope = (Scope) second;
		Parcelable.Creator<GoogleSignInAccount> creator = GoogleSignInAccount.CREATOR;
		// String.compareTo is case-sensitive, so uppercase letters sort before lowercase.
		return firstScope.getScopeUri().compareTo(secondScope.getScopeUri());
	}
}
