// Stand-in for the engine's update-handler interface.
package org.andengine.b.b;

public interface a {

    /** One update, given the seconds elapsed since the last. */
    void a(float seconds);
}
