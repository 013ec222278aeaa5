// Stand-in for the Facebook SDK's app events. No network.
package com.facebook.a;

import android.content.Context;

public final class a_2 {

    public static void a(Context context) {
    }
}
