// Stand-in for the Facebook SDK's start-up. No network.
package com.facebook;

import android.content.Context;

public final class l {

    public static void a(Context applicationContext) {
    }
}
