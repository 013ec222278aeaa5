// Stand-in for the engine's font: keeps its asset, size and whether it is loaded. No glyphs.
package org.andengine.opengl.a;

public class a {

    public final String file;
    public final float size;
    public boolean loaded;

    a(String file, float size) {
        this.file = file;
        this.size = size;
    }

    /** Loads the font. */
    public void c() {
        loaded = true;
    }
}
