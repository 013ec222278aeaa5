// Stand-in for the engine's atlas build exception.
package org.andengine.opengl.c.a.b.a.b;

public class a_2 extends Exception {
}
