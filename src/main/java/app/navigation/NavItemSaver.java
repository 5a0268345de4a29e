/*
 * Holds one static CompositionLocal whose default value comes from a DefaultValueFactory and is
 * used when no provider is present. Structural equality decides whether a newly provided value
 * counts as changed for readers.
 */
package app.navigation;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import app.ui.compose.DefaultValueFactory;

public abstract class NavItemSaver {

    public static final ProvidableCompositionLocal saver;

    static {
        DefaultValueFactory factory = new DefaultValueFactory(11);
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        saver = CompositionLocalKt.compositionLocalOf(policy, factory);
    }
}
