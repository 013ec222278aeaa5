// Stand-in for the engine's game-creation callbacks.
package org.andengine.f;

import java.io.IOException;

public final class a_2 {

    /** Resources created. */
    public interface a_3 {
        void a() throws IOException;
    }

    /** Scene created. */
    public interface b {
        void a(org.andengine.c.e.a scene) throws IOException;
    }

    /** Scene populated. */
    public interface c {
        void a() throws IOException;
    }
}
