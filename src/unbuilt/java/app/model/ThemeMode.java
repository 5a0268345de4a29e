/*
 * Serializable base type holding a theme mode string, which the no-argument constructor sets to
 * "automatic". Its serializer is built by ThemeModeFactory.serializerFactory and kept in
 * serializerLazy.
 */
package app.model;

import org.jetbrains.annotations.NotNull;

@Rb.g_2
public abstract class ThemeMode {

    @NotNull
    public static final ThemeModeCompanion Companion = new ThemeModeCompanion();
    public static final Object serializerLazy = Za.k.a(Za.l_2.PUBLICATION, ThemeModeFactory.serializerFactory);
    public final String mode;

    public ThemeMode() {
        this.mode = "automatic";
    }

    public ThemeMode(String mode) {
        this.mode = mode;
    }
}
