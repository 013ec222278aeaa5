// Stand-in for the engine's FPS logger: logs the frames per second every second.
package org.andengine.c.g;

import android.util.Log;

public class c implements org.andengine.b.b.a {

    private float elapsed;
    private int frames;

    @Override
    public void a(float seconds) {
        elapsed += seconds;
        frames++;
        if (elapsed >= 1f) {
            Log.d("AndEngine", "FPS: " + (frames / elapsed));
            elapsed = 0;
            frames = 0;
        }
    }
}
