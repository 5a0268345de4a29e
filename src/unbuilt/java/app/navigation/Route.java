package app.navigation;

/**
 * Marker type for navigation destinations. It declares no members, so implementers add no required
 * behaviour.
 */
public interface Route {
}
