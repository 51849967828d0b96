/*
 * One-argument function that maps a boxed Integer index to the owning container's child at that
 * index. It returns the child as a ChildrenHolder, or null when the child is of another type.
 */
package app.screen;

import kotlin.jvm.functions.Function1;

public final class IndexToItemFunction implements Function1 {
    public final ComponentContainer owner;

    public IndexToItemFunction(ComponentContainer owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws on unboxing, before the container is asked for anything.
        int intValue = (Integer) obj;
        BaseComponent child = owner.getChild(intValue);
        return child instanceof ChildrenHolder ? (ChildrenHolder) child : null;
    }
}
