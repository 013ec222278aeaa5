// Stand-in for the Google sign-in helper: starts a connection result's resolution, or shows the
// fallback message when it has none.
package com.google.b.a.a;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.IntentSender;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public final class a_2 {

    /** Request code of the resolution: the game's RC_SIGN_IN. */
    private static final int RC_SIGN_IN = 9001;

    public static boolean a(Activity activity, GoogleApiClient client, ConnectionResult result, String fallbackMessage) {
        if (result.hasResolution()) {
            try {
                result.startResolutionForResult(activity, RC_SIGN_IN);
                return true;
            } catch (IntentSender.SendIntentException e) {
                client.connect();
                return false;
            }
        }
        new AlertDialog.Builder(activity).setMessage(fallbackMessage).setNeutralButton(android.R.string.ok, null).create().show();
        return false;
    }
}
