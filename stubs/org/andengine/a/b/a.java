// Stand-in for the engine's music: keeps its manager, file and looping. No playback.
package org.andengine.a.b;

public class a {

    public final c manager;
    public final String file;
    public boolean looping;

    a(c manager, String file) {
        this.manager = manager;
        this.file = file;
    }

    /** Sets looping. */
    public void a(boolean looping) {
        this.looping = looping;
    }
}
