// Stand-in for the engine's timer handler: fires once its seconds have passed, again only when
// auto-reset.
package org.andengine.b.b.b;

public class b implements org.andengine.b.b.a {

    private final float seconds;
    private final boolean autoReset;
    private final a_2 callback;
    private float elapsed;
    private boolean fired;

    public b(float seconds, boolean autoReset, a_2 callback) {
        this.seconds = seconds;
        this.autoReset = autoReset;
        this.callback = callback;
    }

    @Override
    public void a(float delta) {
        if (fired) {
            return;
        }
        elapsed += delta;
        if (elapsed >= seconds) {
            fired = !autoReset;
            elapsed -= seconds;
            callback.a(this);
        }
    }
}
