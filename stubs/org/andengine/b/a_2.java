// Stand-in for the engine: shows one scene and runs update handlers on each update. No rendering.
package org.andengine.b;

import java.util.ArrayList;
import java.util.List;

public class a_2 {

    private final List<org.andengine.b.b.a> handlers = new ArrayList<>();
    private final org.andengine.a.c.c soundManager;
    private final org.andengine.a.b.c musicManager;
    private org.andengine.c.e.a scene;

    public a_2(org.andengine.b.c.c options) {
        soundManager = options.g.b.a ? new org.andengine.a.c.c() : null;
        musicManager = options.g.a.a ? new org.andengine.a.b.c() : null;
    }

    /** Shows a scene. */
    public void a(org.andengine.c.e.a scene) {
        this.scene = scene;
    }

    /** The scene on screen. */
    public org.andengine.c.e.a e() {
        return scene;
    }

    /** Registers an update handler. */
    public void a(org.andengine.b.b.a handler) {
        handlers.add(handler);
    }

    /** Unregisters an update handler. */
    public void b(org.andengine.b.b.a handler) {
        handlers.remove(handler);
    }

    /** The sound manager, made only when the options ask for sound. */
    public org.andengine.a.c.c c() {
        if (soundManager == null) {
            throw new IllegalStateException("sound not enabled in the engine options");
        }
        return soundManager;
    }

    /** The music manager, made only when the options ask for music. */
    public org.andengine.a.b.c d() {
        if (musicManager == null) {
            throw new IllegalStateException("music not enabled in the engine options");
        }
        return musicManager;
    }

    /** One update: every registered handler, then the scene. */
    public void a(float seconds) {
        for (org.andengine.b.b.a handler : new ArrayList<>(handlers)) {
            handler.a(seconds);
        }
        if (scene != null) {
            scene.e(seconds);
        }
    }
}
