/*
 * Marker interface tying routes to NavItem; it declares no members of its own.
 */
package app.navigation;

import com.garrerex.android.components.NavItem;

public interface Route extends NavItem {
}
