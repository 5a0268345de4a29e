package app.product;

import app.navigation.NavItemFactory;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

import org.jetbrains.annotations.NotNull;

@Serializable
public abstract class TextPair {
    @NotNull
    public static final TextPairCompanion Companion = new TextPairCompanion();
    /**
     * The serializer is built on first use. In PUBLICATION mode, racing threads may each build
     * one, but all of them read the same published value.
     */
    public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new NavItemFactory(17));
    public final String first;
    public final String second;

    /**
     * The third argument is never read, so both properties are always stored exactly as passed.
     */
    public TextPair(String str, String str2, int seen) {
        this.first = str;
        this.second = str2;
    }

    public TextPair(String str, String str2) {
        this.first = str;
        this.second = str2;
    }

    /** The filter's id; Kotlin callers read it as `id`. */
    public final String getId() {
        return this.first;
    }

    /** The filter's label; Kotlin callers read it as `text`. */
    public final String getText() {
        return this.second;
    }

    /** The sealed ProductFilterWrapper serializer, as Kotlin callers ask for it (`TextPair.serializer()`). */
    @NotNull
    public static KSerializer<TextPair> serializer() {
        return Companion.serializer();
    }

    // Writes both string properties as elements 0 and 1 of the descriptor
    public static final void writeSelf(TextPair self, CompositeEncoder output, SerialDescriptor descriptor) {
        output.encodeStringElement(descriptor, 0, self.first);
        output.encodeStringElement(descriptor, 1, self.second);
    }
}
