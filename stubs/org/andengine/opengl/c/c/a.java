// Stand-in for the engine's texture region: keeps its atlas and file.
package org.andengine.opengl.c.c;

public class a {

    public final org.andengine.opengl.c.a.a.a_2 atlas;
    public final String file;

    public a(org.andengine.opengl.c.a.a.a_2 atlas, String file) {
        this.atlas = atlas;
        this.file = file;
    }
}
