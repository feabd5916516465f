// Stand-in for Play services' com.google.android.gms.auth.api.signin.internal.SignInHubActivity (an AAR only): the
// screen a sign-in intent opens. Sign-in is a Play-services host that is not rebuilt, so the sign-in ends at once as
// cancelled.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.os.Bundle;

public class SignInHubActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
