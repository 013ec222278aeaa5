// Stand-in for the engine options.
package org.andengine.b.c;

public class c {

    public final f orientation;
    public final org.andengine.b.c.a.b resolutionPolicy;
    public final org.andengine.b.a.a_2 camera;
    /** Audio: a, music needed; b, sound needed. */
    public final b g = new b();
    public final b.d f = new b.d();
    public final b.d h = new b.d();
    /** The wake lock. */
    public i i_3;

    public c(f orientation, org.andengine.b.c.a.b resolutionPolicy, org.andengine.b.a.a_2 camera) {
        this.orientation = orientation;
        this.resolutionPolicy = resolutionPolicy;
        this.camera = camera;
    }

    public static final class b {
        public final d a = new d();
        public final d b = new d();

        public static final class d {
            public boolean a;
        }
    }
}
