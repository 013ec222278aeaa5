// Stand-in for the engine's music factory: opens the asset under the base path.
package org.andengine.a.b;

import android.content.Context;

import java.io.IOException;

public final class b {

    private static String basePath = "";

    public static void a(String path) {
        basePath = path;
    }

    public static a a(c manager, Context context, String file) throws IOException {
        context.getAssets().open(basePath + file).close();
        return new a(manager, basePath + file);
    }
}
