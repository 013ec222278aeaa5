// Stand-in for the engine's wake-lock options.
package org.andengine.b.c;

public enum i {
    SCREEN_ON
}
