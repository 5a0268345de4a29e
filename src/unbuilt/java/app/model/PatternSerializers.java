/*
 * Returns the ModalSheetRenderer singleton as the serializer from serializer().
 */
package app.model;

import org.jetbrains.annotations.NotNull;

public final class PatternSerializers {
    @NotNull
    public final Rb.a_2 serializer() {
        return ModalSheetRenderer.INSTANCE;
    }
}
