// Stand-in for the engine's scene.
package org.andengine.c.e;

public class a extends org.andengine.c.a {
}
