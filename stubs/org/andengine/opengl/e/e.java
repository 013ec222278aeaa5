// Stand-in for the engine's render view: a plain view that, while resumed, gives the engine an
// update with the elapsed seconds about every 16 ms on the main looper. No GL.
package org.andengine.opengl.e;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

public class e extends View implements Runnable {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private org.andengine.b.a_2 engine;
    private long last;

    public e(Context context) {
        super(context);
    }

    public void a(org.andengine.b.a_2 engine, android.app.Activity activity) {
        this.engine = engine;
    }

    public void onResume() {
        handler.removeCallbacks(this);
        last = SystemClock.uptimeMillis();
        handler.postDelayed(this, 16);
    }

    public void onPause() {
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        long now = SystemClock.uptimeMillis();
        engine.a((now - last) / 1000f);
        last = now;
        handler.postDelayed(this, 16);
    }
}
