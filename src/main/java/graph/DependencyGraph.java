/*
 * Orders nodes so that each comes after everything it depends on. It does this with a depth-first
 * walk over a map from each node to its list of dependencies, and it rejects cycles. The second
 * constructor puts views into the same Object fields instead.
 */
package graph;

import androidx.core.util.Pools.SimplePool;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.collection.SimpleArrayMap;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;
import java.util.HashSet;

public final class DependencyGraph
{
    public final Object cache;
    public final Object visiting;
    public final Object dependencies;
    public final Object sorted;
    
    public DependencyGraph() {
        this.cache = new SimplePool<>(10);
        this.dependencies = new SimpleArrayMap<>();
        this.sorted = new ArrayList<>();
        this.visiting = new HashSet<>();
    }
    
    // Depth-first walk that adds o to list after all of its dependencies; set tracks nodes on the current path.
    public void visit(final Object o, final ArrayList list, final HashSet set) {
        // Nodes already placed are skipped. With a→[b,c] and b→[c], visit(a) appends c, then b,
        // then a, and c appears once.
        if (list.contains(o)) {
            return;
        }
        // A node that is still on the current path means there is a cycle. With a→[b] and b→[a],
        // visit(a) reaches a again through b and throws.
        if (set.contains(o)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        set.add(o);
        // A node with no entry in the map has no dependencies and is appended at once.
        final ArrayList edges = (ArrayList) ((SimpleArrayMap) this.dependencies).get(o);
        if (edges != null) {
            final int size = edges.size();
            for (int i = 0; i < size; ++i) {
                this.visit(edges.get(i), list, set);
            }
        }
        set.remove(o);
        list.add(o);
    }
    
    // Stores the views of a layout in the same fields.
    public DependencyGraph(final CoordinatorLayout layout, final Button button, final ImageButton imageButton, final TextView firstText, final TextView secondText) {
        // visit casts dependencies to SimpleArrayMap, so it needs an object from the no-argument
        // constructor.
        this.cache = button;
        this.dependencies = imageButton;
        this.sorted = firstText;
        this.visiting = secondText;
    }
}
