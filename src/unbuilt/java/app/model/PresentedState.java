/*
 * Marker FetchState with one shared PRESENTED instance. Any two PresentedState objects are equal
 * and share a fixed hash, whatever value was passed to the constructor.
 */
package app.model;

import app.state.FetchState;

public final class PresentedState extends FetchState {

    public static final PresentedState PRESENTED = new PresentedState("presented");

    public PresentedState(Object obj) {
        super(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof PresentedState;
    }

    @Override
    public final int hashCode() {
        return -749146020;
    }

    @Override
    public final String toString() {
        return "Presented";
    }
}
