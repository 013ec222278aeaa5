// Stand-in for the engine's text: a text in a font at x, y. No drawing.
package org.andengine.c.h;

public class a extends org.andengine.c.a {

    public final float x, y;
    public final org.andengine.opengl.a.a font;
    private CharSequence text;

    public a(float x, float y, org.andengine.opengl.a.a font, CharSequence text) {
        this.x = x;
        this.y = y;
        this.font = font;
        this.text = text;
    }

    /** Sets the text. */
    public void a(CharSequence text) {
        // No length limit here; the real text throws past its maximum characters.
        this.text = text;
    }

    /** The text. */
    public CharSequence f() {
        return text;
    }
}
