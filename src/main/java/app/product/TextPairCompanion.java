/*
 * Gets TextPair's serializer from its shared lazy holder, which builds the value on first use and
 * returns the cached one afterwards.
 */
package app.product;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TextPairCompanion {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) TextPair.lazySerializer).getValue();
    }
}
