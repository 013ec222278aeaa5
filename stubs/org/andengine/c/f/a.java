// Stand-in for the engine's sprite: a region at x, y. No drawing.
package org.andengine.c.f;

public class a extends org.andengine.c.a {

    public final float x, y;
    public final org.andengine.opengl.c.c.a region;

    public a(float x, float y, org.andengine.opengl.c.c.a region) {
        this.x = x;
        this.y = y;
        this.region = region;
    }
}
