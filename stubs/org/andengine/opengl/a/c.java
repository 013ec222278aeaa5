// Stand-in for the engine's font manager.
package org.andengine.opengl.a;

public class c {
}
