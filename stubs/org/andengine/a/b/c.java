// Stand-in for the engine's music manager.
package org.andengine.a.b;

public class c extends org.andengine.a.a {
}
