/*
 * LinkBase subtype that adds nothing and passes all three arguments through.
 */
package app.model;

public final class SecondaryLink extends LinkBase {
    public SecondaryLink(String str, String str2, boolean z) {
        super(str, str2, z);
    }
}
