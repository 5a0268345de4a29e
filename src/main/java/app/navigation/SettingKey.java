/*
 * Stateless NavItem destination available as one INSTANCE; its serializer is produced lazily on
 * first use and cached for every later call.
 */
package app.navigation;

import com.garrerex.android.components.NavItem;
import app.ui.compose.DefaultValueFactory;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import org.jetbrains.annotations.NotNull;

@Serializable
public final class SettingKey implements NavItem {

    @NotNull
    public static final SettingKey INSTANCE = new SettingKey();
    /**
     * DefaultValueFactory(29) feeds this lazy value; PUBLICATION mode allows concurrent runs but
     * publishes only the first result.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultValueFactory(29));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingKey)) {
            return false;
        }
        // Every SettingKey equals any other, consistent with the constant hash.
        return true;
    }

    @Override
    public final int hashCode() {
        return -736736155;
    }

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "Setting";
    }
}
