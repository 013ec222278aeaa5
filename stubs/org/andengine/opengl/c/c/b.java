// Stand-in for the engine's tiled texture region: a region with its tile grid.
package org.andengine.opengl.c.c;

public class b extends a {

    public final int cols, rows;

    public b(org.andengine.opengl.c.a.a.a_2 atlas, String file, int cols, int rows) {
        super(atlas, file);
        this.cols = cols;
        this.rows = rows;
    }
}
