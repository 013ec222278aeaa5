// Stand-in for the engine subclass that the game makes; it adds nothing to the stand-in engine.
package org.andengine.b;

public class b_2 extends a_2 {

    public b_2(org.andengine.b.c.c options) {
        super(options);
    }
}
