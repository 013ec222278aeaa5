// Stand-in for the engine's camera.
package org.andengine.b.a;

public class a_2 {

    public boolean b;

    public void a(boolean value) {
        b = value;
    }
}
