/*
 * Returns the serializer held in ContentState.serializerLazy, cast to the serializer type.
 */
package app.model;

import org.jetbrains.annotations.NotNull;

public final class ContentSerializers {
    @NotNull
    public final Rb.a_2 serializer() {
        return (Rb.a_2) ((Za.j_2) ContentState.serializerLazy).getValue();
    }
}
