// Stand-in for the engine's atlas builder.
package org.andengine.opengl.c.a.b.a;

public class a_2 {

    public final int padding, spacing;

    public a_2(int padding, int spacing) {
        this.padding = padding;
        this.spacing = spacing;
    }
}
