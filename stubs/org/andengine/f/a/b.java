// Stand-in for the engine's base game activity: makes the engine in onCreate and runs the game's
// create-resources, create-scene and populate-scene steps on the first onResume. No rendering.
package org.andengine.f.a;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.io.IOException;

public abstract class b extends Activity {

    protected org.andengine.b.a_2 i_3;
    protected org.andengine.opengl.e.e j;
    private final org.andengine.opengl.c.e textureManager = new org.andengine.opengl.c.e();
    private final org.andengine.opengl.a.c fontManager = new org.andengine.opengl.a.c();
    private boolean gameCreated;

    public abstract org.andengine.b.a_2 a(org.andengine.b.c.c engineOptions);

    public abstract org.andengine.b.c.c a();

    public abstract void a(org.andengine.f.a_2.a_3 resourcesCallback) throws IOException;

    public abstract void a(org.andengine.f.a_2.b sceneCallback) throws IOException;

    public abstract void a(org.andengine.f.a_2.c populateCallback) throws IOException;

    /** Sets the content view. */
    protected abstract void d();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        org.andengine.b.c.c options = a();
        i_3 = a(options);
        if (options.orientation == org.andengine.b.c.f.LANDSCAPE_FIXED) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        if (options.i_3 == org.andengine.b.c.i.SCREEN_ON) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        d();
    }

    @Override
    protected synchronized void onResume() {
        // Unlike the engine's activity, this stub does not resume the render view here, so j gets
        // no updates until its own onResume is called.
        super.onResume();
        if (gameCreated) {
            return;
        }
        gameCreated = true;
        try {
            a((org.andengine.f.a_2.a_3) () -> a((org.andengine.f.a_2.b) scene -> {
                i_3.a(scene);
                a((org.andengine.f.a_2.c) () -> { });
            }));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (j != null) {
            j.onPause();
        }
    }

    /** The texture manager. */
    public org.andengine.opengl.c.e k() {
        return textureManager;
    }

    /** The font manager. */
    public org.andengine.opengl.a.c l() {
        return fontManager;
    }

    /** The render view. */
    public org.andengine.opengl.e.e j() {
        return j;
    }

    /** Layout params of the render view: the whole screen. */
    protected static FrameLayout.LayoutParams m() {
        return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    }
}
