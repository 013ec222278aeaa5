// Stand-in for the engine's texture region factory: opens the image asset under the base path.
package org.andengine.opengl.c.a.a;

import android.content.Context;

import java.io.IOException;

public final class b {

    private static String basePath = "";

    public static void a(String path) {
        basePath = path;
    }

    /**
     * The atlas is only recorded: this stub reserves no space in it and loads no pixels, unlike
     * the engine's factory.
     */
    public static org.andengine.opengl.c.c.a a(a_2 atlas, Context context, String file) {
        return new org.andengine.opengl.c.c.a(atlas, open(context, file));
    }

    public static org.andengine.opengl.c.c.b a(a_2 atlas, Context context, String file, int cols, int rows) {
        return new org.andengine.opengl.c.c.b(atlas, open(context, file), cols, rows);
    }

    private static String open(Context context, String file) {
        try {
            context.getAssets().open(basePath + file).close();
        } catch (IOException e) {
            throw new IllegalArgumentException("Missing image " + basePath + file, e);
        }
        return basePath + file;
    }
}
