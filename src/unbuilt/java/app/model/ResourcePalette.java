/*
 * Holds two fixed Colors palettes, light and dark. Each is built from four resource-id colors, and
 * the first two entries of each share one id.
 */
package app.model;

public abstract class ResourcePalette {

    public static final Colors lightPalette = new Colors(new ResourceId2(2131099922), new ResourceId2(2131099922),
            new ResourceId2(2131099923), new ResourceId2(2131099924));

    public static final Colors darkPalette = new Colors(new ResourceId2(2131099919), new ResourceId2(2131099919),
            new ResourceId2(2131099920), new ResourceId2(2131099921));
}
