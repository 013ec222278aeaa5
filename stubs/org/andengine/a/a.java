// Stand-in for the engine's audio manager: keeps the master volume. No playback.
package org.andengine.a;

public class a {

    private float volume = 1f;

    /** Sets the master volume. */
    public void a(float volume) {
        this.volume = volume;
    }

    /** The master volume. */
    public float b() {
        return volume;
    }
}
