/*
 * Supplies composable content for many call sites through one Function2 class. Each instance pairs
 * a captured target object with a kind number, and invoke(composer, changed) switches on kind to
 * render that target. Every branch first runs the same skip check. It then casts target to the
 * type its kind expects and either emits text, icons or boxes, or hands off to another composable
 * such as SectionView, RowView, ListText or ProductPageSection. Kind 4 provides the activity's
 * back dispatcher to NavigationLambda, and kind 9 remembers a click handler. Any kind outside
 * 0..22 falls through to the RouteTitle text branch.
 */
package app.ui.compose

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.LabeledIconItem
import app.common.LoadingState
import app.common.OverlayState
import app.common.PrimaryChoice
import app.common.QuaternaryChoice
import app.common.SecondaryChoice
import app.common.StyledChoice
import app.common.TertiaryChoice
import app.listing.ListHeader
import app.model.Titled
import app.mypage.RowViewKt
import app.mypage.SectionViewKt
import app.mypage.ui.BackDispatcherLocals
import app.mypage.ui.TitleHolder
import app.navigation.NavigationLambda
import app.navigation.RouteTitle
import app.product.PageSection
import app.product.ProductLabel
import app.product.ProductNote
import app.product.ProductRow
import app.product.ProductSection
import app.product.ui.ListTextKt
import app.product.ui.PlaceholderItemKt
import app.product.ui.PageSectionContent as ProductPageSections
import app.tag.BadgeLabel
import app.tag.TagLabel
import app.theme.AppColors
import com.garrerex.android.components.MainActivity

/**
 * kind is fixed when the instance is built and selects the branch, and a negative or unmatched
 * kind reaches the else branch. Because target is cast only inside invoke, building an instance
 * with a target of the wrong type succeeds, and the ClassCastException appears at the first
 * composition that does not skip.
 */
class ComposeLambda(val target: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The runtime calls this with the composer and the changed-bit flags. composerArg must be a
     * Composer and changedArg a Number, otherwise the cast throws. Every branch returns Unit.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                // The body may be skipped only when the low two bits of changedArg equal 2 and the
                // composer also reports skipping. For example, changed 6 gives 6 and 3 = 2, so
                // skipping is allowed, while changed 1 or 3 gives 1 or 3, so the body always runs.
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    // Skipping keeps the group's previously emitted content and never reads
                    // target, so a change inside a mutable target goes unseen until a pass that
                    // does not skip.
                    composer.skipToGroupEnd()
                } else {
                    // Column-style layout node with one text line per entry
                    composer.call { Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
                    // c0() is matched by the final r(true). Exactly one of m(constructor) or l0()
                    // runs between them, chosen by composer.O, and it runs before the X calls that
                    // follow.
                    // The key hash is written when composer.O is true or the stored value differs
                    // from P. An unchanged hash skips the Q4.E_2.G call.
                    // Y(-922055683) pairs with r(false) after the loop, so the text lines sit
                    // inside that pair and inside the outer c0()/r(true) pair. Keep that nesting
                    // order.
                    // target must be a List<String>. An empty list still emits the node, just with
                    // no text lines.
                    for (line in target as List<String>) {
                        // ListText is called once per string in list order, so lines appear in the
                        // same order as target. null is passed as the second argument.
                        ListTextKt.ListText(line, null, composer, 0, 2)
                    }
                    } }
                }
                return Unit
            }
            1 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // target must be a ProductSection. All drawing is delegated to SectionView,
                    // which receives 0 as its changed flags.
                    SectionViewKt.SectionView(target as ProductSection, composer, 0)
                }
                return Unit
            }
            2 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // target must be a ProductRow, and RowView does all of the drawing.
                    RowViewKt.RowView(target as ProductRow, composer, 0)
                }
                return Unit
            }
            3 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Only the first locale in the current list is checked. A device set to fr-FR
                    // followed by en-US therefore takes the non-English path.
                    val language = LocaleList.current[0].language
                    val isEnglish = language == "en"
                    val item = target as LabeledIconItem
                    // Only language "en" shows labelEn. Every other language, ja included, shows
                    // labelJa, always at 9.sp.
                    composer.call { Text(if (isEnglish) item.labelEn else if (language == "ja") item.labelJa else item.labelJa, fontSize = 9.sp) }
                }
                return Unit
            }
            4 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // target must be the running MainActivity, because both its launch intent and
                    // its back dispatcher are read from it.
                    val activity = target as MainActivity
                    val extras = activity.intent.extras
                    // openUrl is null when the intent has no extras or no string under that key.
                    val openUrl = extras?.getString("android_open_url")
                    val extrasToClear = activity.intent.extras
                    // The URL is consumed once, so it is removed from the launch intent
                    extrasToClear?.let { activity.intent.removeExtra("android_open_url") }
                    // The URL is read before the extra is removed. The first composition that does
                    // not skip passes it to NavigationLambda, and later ones read null and pass
                    // null. Content inside the provider reads the activity's
                    // OnBackPressedDispatcher through LocalBackDispatcher.
                    composer.call { CompositionLocalProvider(BackDispatcherLocals.LocalBackDispatcher provides activity.onBackPressedDispatcher,
                            rememberComposableLambda(-1277796643, true, NavigationLambda(openUrl, 0)) as @Composable () -> Unit) }
                }
                return Unit
            }
            5 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The icon is chosen by ordinal position, not by constant name, so reordering
                    // the icon type's constants changes which icon appears. Ordinals 0..11 are
                    // mapped, and any higher ordinal throws NoWhenBranchMatchedException.
                    val icon: ImageVector = when ((target as LabeledIconItem).iconType.ordinal) {
                        0 -> Icons.Default.Person
                        1 -> Icons.Default.Favorite
                        2 -> Icons.Default.ShoppingCart
                        3 -> Icons.Default.Notifications
                        4 -> Icons.Default.Settings
                        5 -> Icons.Default.Email
                        6 -> Icons.Default.Place
                        7 -> Icons.Default.Star
                        8 -> Icons.Default.List
                        9 -> Icons.Default.DateRange
                        10 -> Icons.Default.Info
                        11 -> Icons.Default.Lock
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // The icon is drawn with a null content description.
                    composer.call { Icon(icon, null) }
                }
                return Unit
            }
            6 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // title.value is cast to String?. A null title renders as empty text, and a
                    // long title is cut to two lines ending in an ellipsis.
                    val value = (target as TitleHolder).title.value as String?
                    composer.call { Text(value ?: "", overflow = TextOverflow.Ellipsis, maxLines = 2) }
                }
                return Unit
            }
            7 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // target must be a ProductLabel, and its name is shown in bodyMedium.
                    composer.call { Text((target as ProductLabel).name, style = MaterialTheme.typography.bodyMedium) }
                }
                return Unit
            }
            8 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same styling as kind 7, applied to a ProductNote's text.
                    composer.call { Text((target as ProductNote).text, style = MaterialTheme.typography.bodyMedium) }
                }
                return Unit
            }
            9 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The intent opens the system application-details settings screen for the
                    // package named in the URI.
                    val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                            Uri.parse("package:com.example.storefront"))
                    intent.addFlags(268435456)
                    // The fixed group key keeps the remembered slot in a stable position, so
                    // rememberedValue reads the handler stored by the previous pass.
                    composer.startReplaceGroup(1818100064)
                    val context = target as Context
                    // changedInstance compares by identity with the value stored on the previous
                    // pass. The intent is a new object on every pass that does not skip, so this
                    // is true each time and the handler is rebuilt each time.
                    val invalid = composer.changedInstance(context) or composer.changedInstance(intent)
                    var remembered = composer.rememberedValue()
                    // Composer.Empty marks a slot that has never been written, so the first
                    // composition always builds the handler.
                    if (invalid || remembered == Composer.Empty) {
                        // The handler captures this pass's context and intent. Tapping the button
                        // starts the settings activity with them.
                        remembered = { context.startActivity(intent) }
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.endReplaceGroup()
                    // The button label is a fixed English string, not a resource.
                    composer.call { TextButton(onClick as () -> Unit) { Text("Open settings") } }
                }
                return Unit
            }
            10 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // target must be a SnackbarHostState. Snackbars shown through that state
                    // appear here.
                    composer.call { SnackbarHost(target as SnackbarHostState) }
                }
                return Unit
            }
            11 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // target must implement Titled, and its title is drawn in bold bodyLarge.
                    composer.call { Text((target as Titled).title, style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold)) }
                }
                return Unit
            }
            12 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 13 applies identical color and bold bodySmall styling to a BadgeLabel,
                    // so tags and badges look the same.
                    composer.call { Text((target as TagLabel).text, color = AppColors.textOnAccent, style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.Bold)) }
                }
                return Unit
            }
            13 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.call { Text((target as BadgeLabel).text, color = AppColors.textOnAccent, style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.Bold)) }
                }
                return Unit
            }
            14 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kinds 14 to 17 each show a choice's label in the default text style, and
                    // only kind 18 applies bodyLarge.
                    composer.call { Text((target as PrimaryChoice).label) }
                }
                return Unit
            }
            15 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.call { Text((target as SecondaryChoice).label) }
                }
                return Unit
            }
            16 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.call { Text((target as TertiaryChoice).label) }
                }
                return Unit
            }
            17 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.call { Text((target as QuaternaryChoice).label) }
                }
                return Unit
            }
            18 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.call { Text((target as StyledChoice).label, style = MaterialTheme.typography.bodyLarge) }
                }
                return Unit
            }
            19 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // target must be a ListHeader, and its title is shown in the default style.
                    composer.call { Text((target as ListHeader).title) }
                }
                return Unit
            }
            20 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A placeholderCount of 0 or less emits nothing. A count of 3 emits three
                    // PlaceholderItem calls, each given 0 as its first argument.
                    val count = (target as LoadingState).placeholderCount
                    for (i in 0 until count) {
                        PlaceholderItemKt.PlaceholderItem(0, composer)
                    }
                }
                return Unit
            }
            21 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The base layer is drawn for every OverlayState, dimmed or not. It fills the
                    // parent with the outline color at 75% alpha, clipped to the theme's small
                    // shape.
                    composer.call { Box(Modifier.fillMaxSize().background(AppColors.outline.copy(alpha = 0.75f), MaterialTheme.shapes.small)) }
                    // Translucent overlay drawn on top when dimmed
                    if ((target as OverlayState).dimmed) {
                        // The scrim uses a rectangle, so at 25% alpha it also covers the area
                        // outside the base layer's rounded corners.
                        composer.call { Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.scrim.copy(alpha = 0.25f), RectangleShape)) }
                    }
                }
                return Unit
            }
            22 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // target must be a PageSection. All drawing is delegated to ProductPageSection
                    // with 0 as its changed flags.
                    ProductPageSections.ProductPageSection(target as PageSection, composer, 0)
                }
                return Unit
            }
            else -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Any kind not listed above lands here. An instance built with a new kind but
                    // no matching branch therefore casts its target to RouteTitle and throws if it
                    // is anything else.
                    composer.call { Text((target as RouteTitle).title) }
                }
                return Unit
            }
        }
    }
}
