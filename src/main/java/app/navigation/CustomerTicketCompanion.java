/*
 * Always returns the single CustomerTicketSerializer.INSTANCE, so each call yields the same
 * object.
 */
package app.navigation;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class CustomerTicketCompanion {

    @NotNull
    public final KSerializer serializer() {
        return CustomerTicketSerializer.INSTANCE;
    }
}
