// Stand-in for the engine's sound: keeps its manager and file. No playback.
package org.andengine.a.c;

public class a {

    public final c manager;
    public final String file;

    a(c manager, String file) {
        this.manager = manager;
        this.file = file;
    }
}
