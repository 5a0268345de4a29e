package app.ui.compose

import android.content.Context
import android.content.Intent
import android.net.Uri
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
import app.product.ui.ProductPageSections
import app.tag.BadgeLabel
import app.tag.TagLabel
import app.theme.AppColors
import com.garrerex.android.components.MainActivity

/**
 * One function object serves many call sites. kind picks the branch, and target is cast to the
 * type that branch expects, so a mismatched kind and target pair fails with a ClassCastException
 * only when invoke runs. Any kind above 22, or below 0, falls to the RouteTitle branch.
 */
class ComposeLambda(val target: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * composerArg must be an x0.o_2 and changedArg a Number, or the first casts throw. Every
     * branch returns Unit.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as x0.o_2
                // Only when the low two bits of changedArg equal 2 and composer.F() returns true
                // is the body replaced by composer.S(). For example, a value of 0, 1 or 3 always
                // runs the body. Every branch below repeats this same check.
                if (((changedArg as Number).toInt() and 3) == 2 && composer.F()) {
                    composer.S()
                } else {
                    // Column-style layout node with one text line per entry
                    val arrangement = c0.l_2.g(8)
                    val modifier = J0.n_2.a
                    val measurePolicy = c0.x_2.a(arrangement, J0.b_2.v, composer, 6)
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val materialized = J0.a_2.d(modifier, composer)
                    val constructor = i1.j_2.b
                    // c0() is matched by the final r(true). Exactly one of m(constructor) or l0()
                    // runs between them, chosen by composer.O, and it runs before the X calls that
                    // follow.
                    composer.c0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.l0()
                    }
                    x0.d_2.X(measurePolicy, i1.j_2.f, composer)
                    x0.d_2.X(localMap, i1.j_2.e, composer)
                    val setKeyHash = i1.j_2.g
                    // The key hash is written when composer.O is true or the stored value differs
                    // from P. An unchanged hash skips the Q4.E_2.G call.
                    if (composer.O || composer.O() != keyHash) {
                        Q4.E_2.G(keyHash, composer, keyHash, setKeyHash)
                    }
                    x0.d_2.X(materialized, i1.j_2.d, composer)
                    // Y(-922055683) pairs with r(false) after the loop, so the text lines sit
                    // inside that pair and inside the outer c0()/r(true) pair. Keep that nesting
                    // order.
                    composer.Y(-922055683)
                    // target must be a List<String>. An empty list still emits the node, just with
                    // no text lines.
                    for (line in target as List<String>) {
                        ListTextKt.ListText(line, null, composer, 0, 2)
                    }
                    composer.r(false)
                    composer.r(true)
                }
                return Unit
            }
            1 -> {
                val composer = composerArg as x0.o_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.F()) {
                    composer.S()
                } else {
                    SectionViewKt.SectionView(target as ProductSection, composer, 0)
                }
                return Unit
            }
            2 -> {
                val composer = composerArg as x0.o_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.F()) {
                    composer.S()
                } else {
                    RowViewKt.RowView(target as ProductRow, composer, 0)
                }
                return Unit
            }
            3 -> {
                val composer = composerArg as x0.o_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.F()) {
                    composer.S()
                } else {
                    val language = y1.d_2.a.f().c().a.language
                    // Only "en" picks labelEn. Every other language, "ja" included, gets labelJa.
                    val isEnglish = language == "en"
                    val item = target as LabeledIconItem
                    t0.a5_2.b(if (isEnglish) item.labelEn else if (language == "ja") item.labelJa else item.labelJa, null, 0L, Y6.y0_2.c(9), null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062)
                }
                return Unit
            }
            4 -> {
                val composer = composerArg as x0.o_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.F()) {
                    composer.S()
                } else {
                    val activity = target as MainActivity
                    val extras = activity.intent.extras
                    // getString yields null when there are no extras or the key is absent, and
                    // NavigationLambda then receives null.
                    val openUrl = extras?.getString("android_open_url")
                    val extrasToClear = activity.intent.extras
                    // The URL is consumed once, so it is removed from the launch intent
                    extrasToClear?.remove("android_open_url")
                    x0.d_2.a(BackDispatcherLocals.LocalBackDispatcher.a(activity.onBackPressedDispatcher),
                            F0.f_2.d(-1277796643, NavigationLambda(openUrl, 0), composer), composer, 56)
                }
                return Unit
            }
            5 -> {
                val composer = composerArg as x0.o_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.F()) {
                    composer.S()
                } else {
                    // The mapping depends on iconType's declaration order. Ordinals 0 to 11 each
                    // pick an icon, so reordering or inserting enum constants silently swaps
                    // icons, and any ordinal of 12 or more throws Za.m_2.
                    val icon: W0.f_2 = when ((target as LabeledIconItem).iconType.ordinal) {
                        0 -> Y6.f8_2.a()
                        1 -> Z6.z_2.b()
                        2 -> Z6.y_2.b()
                        3 -> Y6.T7_2.b()
                        4 -> Z6.B_2.a()
                        5 -> Z6.q_2.d()
                        6 -> Y6.I7_2.b()
                        7 -> Z6.l_2.b()
                        8 -> Y6.M7_2.a()
                        9 -> Z6.C_2.a()
                        10 -> Z6.m_2.c()
                        11 -> Z6.u_2.b()
                        else -> throw Za.m_2(0)
                    }
                    t0.G1.a(icon, null, null, 0L, composer, 48, 12)
                }
                return Unit
            }
            6 -> {
                val composer = composerArg as x0.o_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.F()) {
                    composer.S()
                } else {
                    // A null title renders as an empty string instead of failing the cast.
                    val value = (target as TitleHolder).title.value as String?
                    t0.a5_2.b(value ?: "", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false,
                            2, 0, null, null, composer, 0, 3120, 120830)
                }
                return Unit
            }
            7 -> {
                val composer = composerArg as x0.o_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.F()) {
                    composer.S()
                } else {
                    t0.a5_2.b((target as ProductLabel).name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, (composer.l(t0.i5_2.a) as t0.h5_2).k, composer, 0, 0, 65534)
                }
                return Unit
            }
            8 -> {
                val composer = composerArg as x0.o_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.F()) {
                    composer.S()
                } else {
                    t0.a5_2.b((target as ProductNote).text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, (composer.l(t0.i5_2.a) as t0.h5_2).k, composer, 0, 0, 65534)
                }
                return Unit
            }
            9 -> {
                val composer = composerArg as x0.o_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.F()) {
                    composer.S()
                } else {
                    // This opens the system app-details settings screen for the package named in
                    // the URI.
                    val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                            Uri.parse("package:com.example.storefront"))
                    intent.addFlags(268435456)
                    // Y(1818100064) pairs with the r(false) below. The remember logic between them
                    // has to stay inside that pair.
                    composer.Y(1818100064)
                    val context = target as Context
                    // Both checks are combined with a non-short-circuit or, so composer.i runs for
                    // context and for intent every time. The click lambda is rebuilt when either
                    // reports true or the stored value equals x0.l_2.a. Otherwise the stored
                    // lambda is reused.
                    val invalid = composer.i(context) or composer.i(intent)
                    var remembered = composer.O()
                    if (invalid || remembered == x0.l_2.a) {
                        remembered = { context.startActivity(intent) }
                        composer.i0(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.r(false)
                    t0.S1_2.m(onClick, null, false, null, null, null, null, null, null, i5.c_2.g, composer, 805306368, 510)
                }
                return Unit
            }
            10 -> {
                val composer = composerArg as x0.o_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.F()) {
                    composer.S()
                } else {
                    val content: F0.e_2 = j5.c_2.b
                    t0.S1_2.l(target as t0.e4_2, null, content, composer, 390)
                }
                return Unit
            }
            11 -> {
                val composer = composerArg as x0.o_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.F()) {
                    composer.S()
                } else {
                    t0.a5_2.b((target as Titled).title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null,
                            r1.J_2.a((composer.l(t0.i5_2.a) as t0.h5_2).j, 0L, 0L, w1.j_2.h, null, 0L, null, 0, 0L, null, null,
                                    16777211), composer, 0, 0, 65534)
                }
                return Unit
            }
            12 -> {
                val composer = composerArg as x0.o_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.F()) {
                    composer.S()
                } else {
                    // Kinds 12 and 13 differ only in the cast. Both draw in AppColors.textOnAccent
                    // on the l style with w1.j_2.h applied.
                    t0.a5_2.b((target as TagLabel).text, null, AppColors.textOnAccent, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null,
                            r1.J_2.a((composer.l(t0.i5_2.a) as t0.h5_2).l, 0L, 0L, w1.j_2.h, null, 0L, null, 0, 0L, null, null,
                                    16777211), composer, 384, 0, 65530)
                }
                return Unit
            }
            13 -> {
                val composer = composerArg as x0.o_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.F()) {
                    composer.S()
                } else {
                    t0.a5_2.b((target as BadgeLabel).text, null, AppColors.textOnAccent, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null,
                            r1.J_2.a((composer.l(t0.i5_2.a) as t0.h5_2).l, 0L, 0L, w1.j_2.h, null, 0L, null, 0, 0L, null, null,
                                    16777211), composer, 384, 0, 65530)
                }
                return Unit
            }
            14 -> {
                val composer = composerArg as x0.o_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.F()) {
                    composer.S()
                } else {
                    t0.a5_2.b((target as PrimaryChoice).label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 0, 0, 131070)
                }
                return Unit
            }
            15 -> {
                val composer = composerArg as x0.o_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.F()) {
                    composer.S()
                } else {
                    t0.a5_2.b((target as SecondaryChoice).label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 0, 0, 131070)
                }
                return Unit
            }
            16 -> {
                val composer = composerArg as x0.o_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.F()) {
                    composer.S()
                } else {
                    t0.a5_2.b((target as TertiaryChoice).label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 0, 0, 131070)
                }
                return Unit
            }
            17 -> {
                val composer = composerArg as x0.o_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.F()) {
                    composer.S()
                } else {
                    t0.a5_2.b((target as QuaternaryChoice).label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 0, 0, 131070)
                }
                return Unit
            }
            18 -> {
                val composer = composerArg as x0.o_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.F()) {
                    composer.S()
                } else {
                    // Unlike kinds 14 to 17, which pass null, this one passes the j style from the
                    // same lookup.
                    t0.a5_2.b((target as StyledChoice).label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, (composer.l(t0.i5_2.a) as t0.h5_2).j, composer, 0, 0, 65534)
                }
                return Unit
            }
            19 -> {
                val composer = composerArg as x0.o_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.F()) {
                    composer.S()
                } else {
                    t0.a5_2.b((target as ListHeader).title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 0, 0, 131070)
                }
                return Unit
            }
            20 -> {
                val composer = composerArg as x0.o_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.F()) {
                    composer.S()
                } else {
                    val count = (target as LoadingState).placeholderCount
                    // A count of zero or less draws no placeholders.
                    for (i in 0 until count) {
                        PlaceholderItemKt.PlaceholderItem(0, composer)
                    }
                }
                return Unit
            }
            21 -> {
                val composer = composerArg as x0.o_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.F()) {
                    composer.S()
                } else {
                    // The outline fill at 0.75 alpha is drawn first, so the 0.25-alpha dimmed
                    // layer, when present, lands on top of it.
                    c0.q_2.a(Y6.u7_2.b(androidx.compose.foundation.layout.c_2.c(J0.n_2.a, 1.0f),
                            Q0.v_2.b(AppColors.outline, 0.75f), Y6.t7_2.c(composer), 52), composer, 0)
                    // Translucent overlay drawn on top when dimmed
                    if ((target as OverlayState).dimmed) {
                        c0.q_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c,
                                Q0.v_2.b(Y6.n5_2.b().o, 0.25f), Q0.M_2.a), composer, 0)
                    }
                }
                return Unit
            }
            22 -> {
                val composer = composerArg as x0.o_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.F()) {
                    composer.S()
                } else {
                    ProductPageSections.ProductPageSection(target as PageSection, composer, 0)
                }
                return Unit
            }
            else -> {
                val composer = composerArg as x0.o_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.F()) {
                    composer.S()
                } else {
                    // Catch-all branch. Any kind outside 0 to 22 reaches it and requires target to
                    // be a RouteTitle.
                    t0.a5_2.b((target as RouteTitle).title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 0, 0, 131070)
                }
                return Unit
            }
        }
    }
}
