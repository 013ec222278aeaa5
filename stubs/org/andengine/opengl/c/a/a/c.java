// Stand-in for the engine's buildable bitmap texture atlas.
package org.andengine.opengl.c.a.a;

public class c extends a_2 {

    public c(org.andengine.opengl.c.e textureManager, int width, int height, org.andengine.opengl.c.f options) {
        super(textureManager, width, height, options);
    }

    /** Builds the atlas. */
    public void a(org.andengine.opengl.c.a.b.a.a_2 builder) throws org.andengine.opengl.c.a.b.a.b.a_2 {
    }
}
