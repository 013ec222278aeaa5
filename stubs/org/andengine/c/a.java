// Stand-in for the engine's entity: holds children and updates them. No drawing.
package org.andengine.c;

import java.util.ArrayList;
import java.util.List;

public class a {

    private final List<a> children = new ArrayList<>();

    /** Attaches a child. */
    public void a(a child) {
        // No parent check here; the real entity throws for a child already attached.
        children.add(child);
    }

    /** Detaches every child. */
    public void b() {
        children.clear();
    }

    /** The number of children. */
    public int c() {
        return children.size();
    }

    /** The child at an index. */
    public a d(int index) {
        return children.get(index);
    }

    /** One update of this entity and its children. */
    public void e(float seconds) {
        for (a child : new ArrayList<>(children)) {
            child.e(seconds);
        }
    }
}
