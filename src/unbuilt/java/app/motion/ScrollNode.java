/*
 * Modifier node with an enabled flag; getFactory always returns the one shared ScrollNodeFactory.
 */
package app.motion;

import node.ModifierNode;

import ui.Node;

public final class ScrollNode extends Node implements ModifierNode {

    public static final ScrollNodeFactory FACTORY = new ScrollNodeFactory();

    public boolean enabled;

    @Override
    public final Object getFactory() {
        return FACTORY;
    }
}
