/*
 * Value holder for a single preloading flag, which the no-argument constructor always sets to
 * true. Equality, hashing and the text form all depend on that flag alone.
 */
package app.model;

import app.graphql.adapter.ComposerUtils;

public final class Preloading {
    public final boolean enabled;

    public Preloading() {
        this.enabled = true;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Preloading)) {
            return false;
        }
        Preloading preloading = (Preloading) o;
        return this.enabled == preloading.enabled;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the constants Boolean.hashCode uses for true and false, so the hash
        // matches the flag's own.
        return this.enabled ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return ComposerUtils.appendAndClose(new StringBuilder("Preloading(enabled="), this.enabled, ')');
    }
}
