package app.navigation;

import org.jetbrains.annotations.NotNull;

/**
 * serializer() returns the same SearchQueryProductsSerializer singleton on every call.
 */
public final class PayloadSerializerHolder {
    @NotNull
    public final Rb.a_2 serializer() {
        return SearchQueryProductsSerializer.INSTANCE;
    }
}
