/*
 * Attaches a DraggableElement to a modifier, letting a bit mask reset chosen arguments to their
 * defaults.
 */
package app.motion;

import drag.SlopThreshold;

import ui.Modifier;

import androidx.compose.foundation.gestures.DraggableElement;

import interaction.InteractionSource;

import gesture.DraggableState;

import handlers.DragHandler;

public abstract class DraggableDefaults {

    public static Modifier draggable(Modifier modifier, DraggableState draggableState, Orientation orientation, boolean z, InteractionSource interactionSource, boolean z2, DragHandler dragHandler, boolean z3, int i) {
        // Bit 8 of i forces interactionSource to null and bit 128 forces the last flag to false.
        // With i = 136 both resets apply; with i = 0 the caller's values pass through. startSlop
        // is always passed.
        if ((i & 8) != 0) {
            interactionSource = null;
        }
        boolean z4 = z3;
        if ((i & 128) != 0) {
            z4 = false;
        }
        return modifier.then(new DraggableElement(draggableState, orientation, z, interactionSource, z2, startSlop, dragHandler, z4));
    }

    public static final SlopThreshold startSlop = new SlopThreshold(3, null, 1);
    public static final SlopThreshold endSlop = new SlopThreshold(3, null, 2);
}
