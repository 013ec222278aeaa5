// Stand-in for the engine's font factory: opens the font asset under the base path.
package org.andengine.opengl.a;

import android.content.res.AssetManager;

import java.io.IOException;

public final class b {

    private static String basePath = "";

    public static void a(String path) {
        basePath = path;
    }

    /**
     * The font manager, atlas and antialias are ignored here, whereas the engine's font draws its
     * glyphs into that atlas.
     */
    public static a a(c fontManager, org.andengine.opengl.c.a.a.a_2 atlas, AssetManager assets, String file, float size, float antialias) {
        try {
            assets.open(basePath + file).close();
        } catch (IOException e) {
            throw new IllegalArgumentException("Missing font " + basePath + file, e);
        }
        return new a(basePath + file, size);
    }

    public static a a(c fontManager, org.andengine.opengl.c.a.a.a_2 atlas, AssetManager assets, String file) {
        return a(fontManager, atlas, assets, file, 32f, 1f);
    }
}
