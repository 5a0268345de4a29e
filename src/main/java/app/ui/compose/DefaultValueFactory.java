/*
 * Produces a value on demand through Kotlin's no-argument Function0, choosing what to return from
 * the variant fixed at construction. Variants 0 to 5 hand back the shared Unit.INSTANCE, 7 to 10
 * build a fresh empty map, HTTP client or list on every call, 6 and 11 throw, and 12 onward build
 * a kotlinx.serialization ObjectSerializer that ties a serial name string to one navigation
 * singleton. Because variant is final and only the constructor sets it, one instance yields the
 * same kind of result on every call, so callers that need several kinds must hold several
 * instances.
 */
package app.ui.compose;

import app.navigation.Account;
import app.navigation.CartNoshiKey;
import app.navigation.CartNoteKey;
import app.navigation.CartPageUsePointKey;
import app.navigation.CartReceiptKey;
import app.navigation.CouponRoute;
import app.navigation.CustomAddressRoute;
import app.navigation.CustomAddressCreateRoute;
import app.navigation.CustomerProfileRoute;
import app.navigation.CustomerProgramRoute;
import app.navigation.CustomerQRCodeScanPageRoute;
import app.navigation.CustomerTicketsRoute;
import app.navigation.HomeRoute;
import app.navigation.LocalizationRoute;
import app.navigation.NotificationSettingRoute;
import app.navigation.OfflineStoreBrandsKey;
import app.navigation.SearchRoute;
import app.navigation.SettingKey;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;
import okhttp3.OkHttpClient;

public final class DefaultValueFactory implements Function0 {
    // Selects which value the factory produces.
    public final int variant;

    /**
     * Any int is accepted with no range check. Negatives and anything above 28 fall through to the
     * default branch, so new DefaultValueFactory(-3) and new DefaultValueFactory(40) both yield
     * the Setting serializer.
     */
    public DefaultValueFactory(int variant) {
        this.variant = variant;
    }

    @Override 
    public Object invoke() {
        switch (this.variant) {
            // Six variants return the same singleton, so invoking them allocates nothing and any
            // two results compare identical with ==.
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                // Cases 6 to 10 construct a fresh instance per call. Variants 9 and 10 both yield
                // an empty ArrayList.
                // A Ktor ByteChannel() (io.ktor.utils.io.k): an R8-merged Ktor lambda. Ktor is not a
                // dependency of this app (Apollo runs over OkHttp) and no app code reaches it.
                throw new UnsupportedOperationException("Ktor ByteChannel");
            case 7:
                // A new map per call keeps callers from sharing contents, and LinkedHashMap
                // iterates in insertion order.
                return new LinkedHashMap();
            case 8:
                // Each call builds a separate client with default settings, including its own
                // connection pool and dispatcher, so clients from two invocations do not share a
                // pool.
                return new OkHttpClient();
            case 9:
                // The list starts empty and belongs to the caller; nothing here keeps a reference
                // to it.
                return new ArrayList();
            case 10:
                return new ArrayList();
            case 11:
                // The failure surfaces only when invoke runs, not when the factory is built.
                // Constructing variant 11 succeeds, and the exception reaches whoever first calls
                // it.
                throw new IllegalStateException("No DesignFragment provided");
            case 12:
                // ObjectSerializer writes the object as an empty structure under the given serial
                // name. On decoding it returns the supplied singleton instead of building a new
                // one. The empty Annotation array attaches no class-level annotations, and a new
                // serializer is created on each call.
                return new ObjectSerializer("com.garrerex.android.components.NavItem.Account", Account.INSTANCE, new Annotation[0]);
            case 13:
                return new ObjectSerializer("com.garrerex.android.components.NavItem.CartNoshi", CartNoshiKey.INSTANCE, new Annotation[0]);
            case 14:
                return new ObjectSerializer("com.garrerex.android.components.NavItem.CartNote", CartNoteKey.INSTANCE, new Annotation[0]);
            case 15:
                return new ObjectSerializer("com.garrerex.android.components.NavItem.CartPageUsePoint", CartPageUsePointKey.INSTANCE, new Annotation[0]);
            case 16:
                return new ObjectSerializer("com.garrerex.android.components.NavItem.CartReceipt", CartReceiptKey.INSTANCE, new Annotation[0]);
            case 17:
                return new ObjectSerializer("com.garrerex.android.components.NavItem.Coupon", CouponRoute.INSTANCE, new Annotation[0]);
            case 18:
                return new ObjectSerializer("com.garrerex.android.components.NavItem.CustomAddress", CustomAddressRoute.INSTANCE, new Annotation[0]);
            case 19:
                return new ObjectSerializer("com.garrerex.android.components.NavItem.CustomAddressCreate", CustomAddressCreateRoute.INSTANCE, new Annotation[0]);
            case 20:
                return new ObjectSerializer("com.garrerex.android.components.NavItem.CustomerProfile", CustomerProfileRoute.INSTANCE, new Annotation[0]);
            case 21:
                return new ObjectSerializer("com.garrerex.android.components.NavItem.CustomerProgram", CustomerProgramRoute.INSTANCE, new Annotation[0]);
            case 22:
                return new ObjectSerializer("com.garrerex.android.components.NavItem.CustomerQRCodeScanPage", CustomerQRCodeScanPageRoute.INSTANCE, new Annotation[0]);
            case 23:
                return new ObjectSerializer("com.garrerex.android.components.NavItem.CustomerTickets", CustomerTicketsRoute.INSTANCE, new Annotation[0]);
            case 24:
                return new ObjectSerializer("com.garrerex.android.components.NavItem.Home", HomeRoute.INSTANCE, new Annotation[0]);
            case 25:
                return new ObjectSerializer("com.garrerex.android.components.NavItem.Localization", LocalizationRoute.INSTANCE, new Annotation[0]);
            case 26:
                return new ObjectSerializer("com.garrerex.android.components.NavItem.NotificationSetting", NotificationSettingRoute.INSTANCE, new Annotation[0]);
            case 27:
                return new ObjectSerializer("com.garrerex.android.components.NavItem.OfflineStoreBrands", OfflineStoreBrandsKey.INSTANCE, new Annotation[0]);
            case 28:
                return new ObjectSerializer("com.garrerex.android.components.NavItem.Search", SearchRoute.INSTANCE, new Annotation[0]);
            default:
                // Variant 29, and every value outside 0 to 28, lands here.
                return new ObjectSerializer("com.garrerex.android.components.NavItem.Setting", SettingKey.INSTANCE, new Annotation[0]);
        }
    }
}
