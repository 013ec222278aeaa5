// Stand-in for the Facebook SDK's callback manager: no Facebook activity ever answers here.
package com.facebook;

import android.content.Intent;

public class e {

    public boolean a(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public static final class a_2 {
        public static e a() {
            return new e();
        }
    }
}
