// Stand-in for the engine's bitmap texture atlas: keeps its size and whether it is loaded.
package org.andengine.opengl.c.a.a;

public class a_2 {

    public final int width, height;
    public final org.andengine.opengl.c.f options;
    private boolean loaded;

    public a_2(org.andengine.opengl.c.e textureManager, int width, int height, org.andengine.opengl.c.f options) {
        this.width = width;
        this.height = height;
        this.options = options;
    }

    /** Loads the atlas. */
    public void f() {
        loaded = true;
    }

    /** Unloads the atlas. */
    public void g() {
        loaded = false;
    }

    /** Whether the atlas is loaded. */
    public boolean h() {
        return loaded;
    }
}
