/*
 * Builds many small composable bodies from one class: the kind field picks the body, and primary,
 * secondary and tertiary are cast to whatever that body needs. Bodies include item rows, top and
 * bottom app bars, text buttons, sort and page tabs, a loading overlay, and list or grid screens
 * driven by a fetch state. invoke receives the composer and a changed mask. It either skips the
 * whole body or emits UI through the composer, pairing each startReplaceGroup with an end(false)
 * on the same path. Bodies that emit their own layout node open it with startReusableNode, push
 * the measure policy, locals, key hash and modifier, and close it with end(true). Click handlers
 * and list-content lambdas are cached in the composer's remembered slot and rebuilt only when a
 * checked input changes or the slot is still empty.
 */
package app.ui.compose

import android.content.Context
import androidx.compose.foundation.layout.FillElement
import app.account.Session
import app.actions.ActionContents
import app.apollo.ApolloMutationResult
import app.apollo.EmptyState
import app.apollo.ErrorState
import app.apollo.InitState
import app.apollo.SuccessState
import app.garrerex.ItemDetails
import app.garrerex.PageData
import app.garrerex.ProfileData
import app.garrerex.StoreSettings
import app.back.BackLambda
import app.bars.BarLambda
import app.bars.SelectLambda
import app.buttons.ButtonContents
import app.buttons.DismissLambda
import app.buttons.TabClickLambda
import app.cards.InfoCard
import app.cards.LinkLabelLambda
import app.ui.compose.ActionLambda
import app.fetch.FetchState
import app.headers.HeaderLambda
import app.lists.ItemsLambda
import app.lists.ListItemsLambda
import app.model.ActionState
import app.model.HeaderState
import app.model.LabelLambda
import app.model.ListState
import app.model.TabList
import app.model.ToolbarState
import app.nav.Navigator
import app.overlay.OverlayContents
import app.parts.ContainerLambda
import app.parts.NavIconLambda
import app.parts.PickerLambda
import app.res.AppColors
import app.res.StringKey
import app.screens.AppTheme
import app.screens.DetailScreen
import app.screens.LazyColumns
import app.screens.LazyGrids
import app.shop.BottomBarState
import app.shop.CatalogHandler
import app.shop.FavoritesHandler
import app.shop.ProductItem
import app.shop.VariantItem
import app.sort.SortOption
import app.support.ComposeSupport
import app.tabs.TabItem
import app.widgets.Borders
import app.product.ui.ErrorBanner
import app.widgets.LoginPrompt
import app.widgets.SessionChecks
import font.FontWeights
import graphics.DefaultShapes
import graphics.Palette
import grid.FixedCells
import lambdas.RestartableLambdas
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.EdgeInsets
import material.AppBarDefaults
import material.AppBars
import material.Buttons
import material.ContainerState
import material.MenuState
import material.PickerState
import material.Tabs
import material.TextTheme
import material.Texts
import material.TypographyLocal
import node.NodeActions
import pager.PageState
import runtime.ComposerConstants
import runtime.MutableValue
import runtime.NodeUpdates
import runtime.SlotComposer
import tasks.TaskScope
import text.TextStyleSpec
import ui.Alignments
import ui.BaseModifier
import ui.ModifierMaterializer

// One class for many composable bodies: kind selects the body, the other fields hold its captured values.
class ScreenLambda3(
  @JvmField val primary: Any?,
  @JvmField val secondary: Any?,
  @JvmField val tertiary: Any?,
  @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

  /**
   * Body for kind 18: a column centred horizontally with items spaced 4 apart, holding the card's
   * description and, when the card has a link, an outlined button labelled by LinkLabelLambda
   * whose click is an ActionLambda built from the card, the Context and the tertiary MutableValue.
   */
  private fun renderBottomAppBar(c: Any?, changed: Any?): Any? {
    val composer = c as SlotComposer
    // The low two bits of changed equal to 2, together with isSkipping(), mean this pass may be
    // skipped; the body then jumps to its group end and emits nothing. Every kind starts with this
    // same test.
    if (((changed as Number).toInt() and 3) == 2 && composer.isSkipping()) {
      composer.skipToGroupEnd()
    } else {
      val arrangement = Arrangements.spacedBy(4f)
      val modifier = BaseModifier.INSTANCE
      // The column policy combines the spacedBy(4) arrangement with horizontal centring; this
      // composer call must come before the node is opened below.
      val measurePolicy = ColumnPolicies.columnPolicy(arrangement, Alignments.CENTER_HORIZONTALLY, composer, 6)
      val keyHash = composer.compoundKeyHash
      val locals = composer.currentCompositionLocalMap()
      val materialized = ModifierMaterializer.materialize(modifier, composer)
      val factory = NodeActions.CONSTRUCTOR
      // Opens the column's layout node: on first insertion a new node is created from the
      // constructor action, otherwise the existing node is reused. Either way the updates below
      // bring it up to date, and the end(true) at the end of this branch closes it.
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(factory)
      } else {
        composer.useNode()
      }
      NodeUpdates.update(measurePolicy, NodeActions.SET_MEASURE_POLICY, composer)
      NodeUpdates.update(locals, NodeActions.SET_LOCAL_MAP, composer)
      val setKeyHash = NodeActions.SET_KEY_HASH
      // The key hash is pushed only when inserting or when the remembered value differs from the
      // current compoundKeyHash; on other passes the node keeps the hash it already has.
      if (composer.inserting || composer.rememberedValue() != keyHash) {
        ComposeSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
      }
      NodeUpdates.update(materialized, NodeActions.SET_MODIFIER, composer)
      composer.startReplaceGroup(-1473231148)
      val card = primary as InfoCard
      // An empty description emits no text, but the surrounding replace group is still opened and
      // closed, so both cases leave the same group structure.
      if (card.description.length > 0) {
        val style = (composer.consume(TypographyLocal.LOCAL_TYPOGRAPHY) as TextTheme).body
        Texts.text(card.description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
          composer, 0, 0, 65534)
      }
      composer.end(false)
      composer.startReplaceGroup(-1473222482)
      // With a null link no button is emitted and only the outer group opened just above is
      // closed.
      if (card.link != null) {
        composer.startReplaceGroup(-1473219973)
        val changedCard = composer.changed(card)
        val context = secondary as Context
        // The two checks are joined with a non-short-circuit or, so both run on every pass in the
        // same order even when the first already reports a change.
        val changedAll = changedCard or composer.changedInstance(context)
        var onClick = composer.rememberedValue()
        // The click lambda is rebuilt only when the card or the context changed, or when nothing
        // is remembered yet; the tertiary MutableValue is read only at rebuild time, so a new
        // value alone does not replace the cached click.
        if (changedAll || onClick == ComposerConstants.EMPTY) {
          onClick = ActionLambda(card, context, tertiary as MutableValue, 24)
          composer.updateRememberedValue(onClick)
        }
        val click = onClick as () -> Unit
        composer.end(false)
        Buttons.outlinedButton(click, androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), false, null, null, null,
          Borders.outline(Palette.ACCENT, 1), null, null,
          RestartableLambdas.create(-892482583, LinkLabelLambda(card, 1), composer), composer, 806879280, 444)
      }
      composer.end(false)
      // Closes the layout node opened by startReusableNode; the two end(false) calls before it
      // close the description and link groups.
      composer.end(true)
    }
    return Unit
  }

  /**
   * Body for kind 19: a text button whose content is a PickerLambda over the tertiary PickerState
   * and whose click is a DismissLambda over the navigator and the secondary MutableValue.
   */
  private fun renderItem(c: Any?, changed: Any?): Any? {
    val composer = c as SlotComposer
    if (((changed as Number).toInt() and 3) == 2 && composer.isSkipping()) {
      composer.skipToGroupEnd()
    } else {
      composer.startReplaceGroup(1723841997)
      val navigator = primary as Navigator
      val changedNavigator = composer.changedInstance(navigator)
      var onClick = composer.rememberedValue()
      // Only a change of navigator instance (or an empty slot) rebuilds the click; the secondary
      // value is captured only when that happens.
      if (changedNavigator || onClick == ComposerConstants.EMPTY) {
        onClick = DismissLambda(navigator, secondary as MutableValue, 2)
        composer.updateRememberedValue(onClick)
      }
      val click = onClick as () -> Unit
      composer.end(false)
      Buttons.textButton(click, null, false, null, null, null, null, null, null,
        RestartableLambdas.create(427678753, PickerLambda(tertiary as PickerState, 2), composer), composer,
        805306368, 510)
    }
    return Unit
  }

  /**
   * Dispatches on kind and returns Unit on every path; each branch casts the three fields to its
   * own types, so a field of the wrong type for its kind fails with a cast exception. Kinds 0 to
   * 20 have their own branches, and any other value falls to the else branch.
   */
  override fun invoke(c: Any?, changed: Any?): Any? {
    // These three values are read once before dispatch and shared by several branches: the
    // rectangle for the grid backgrounds, the base modifier for nodes and sizing, and the empty
    // marker for remembered-slot checks.
    val rectangle = DefaultShapes.RECTANGLE
    val modifier = BaseModifier.INSTANCE
    val empty = ComposerConstants.EMPTY
    when (kind) {
      0 -> {
        val composer = c as SlotComposer
        if (((changed as Number).toInt() and 3) == 2 && composer.isSkipping()) {
          composer.skipToGroupEnd()
        } else {
          val alignment = Alignments.START
          // Kind 0 lays out a top-aligned, start-aligned column and builds its node the same way
          // as kind 18's body.
          val measurePolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, alignment, composer, 48)
          val keyHash = composer.compoundKeyHash
          val locals = composer.currentCompositionLocalMap()
          val materialized = ModifierMaterializer.materialize(modifier, composer)
          val factory = NodeActions.CONSTRUCTOR
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(factory)
          } else {
            composer.useNode()
          }
          NodeUpdates.update(measurePolicy, NodeActions.SET_MEASURE_POLICY, composer)
          NodeUpdates.update(locals, NodeActions.SET_LOCAL_MAP, composer)
          val setKeyHash = NodeActions.SET_KEY_HASH
          if (composer.inserting || composer.rememberedValue() != keyHash) {
            ComposeSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
          }
          NodeUpdates.update(materialized, NodeActions.SET_MODIFIER, composer)
          // The title uses the body text style copied with the emphasis font weight; only that
          // weight is changed by copyWith.
          val primaryText = (primary as ProductItem).title
          val typographyLocal = TypographyLocal.LOCAL_TYPOGRAPHY
          Texts.text(primaryText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            TextStyleSpec.copyWith((composer.consume(typographyLocal) as TextTheme).body, 0L, 0L, FontWeights.EMPHASIS,
              null, 0L, null, 0, 0L, null, null, 16777211), composer, 0, 0, 65534)
          val name = secondary as String
          val phone = tertiary as String
          // A subtitle whose two parts are equal shows the part once; otherwise both are joined,
          // so "a" and "b" give "a  ~ b" while "a" and "a" give "a".
          val subTitle = if (name == phone) name else name + "  ~ " + phone
          val style = (composer.consume(typographyLocal) as TextTheme).body
          // The subtitle is drawn in the body style and the SUBTITLE colour.
          Texts.text(subTitle, null, AppColors.SUBTITLE, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            style, composer, 384, 0, 65530)
          // Closes the column node; both texts are its children.
          composer.end(true)
        }
      }

      // Kind 1 matches kind 0 step for step, except that the title comes from a VariantItem
      // instead of a ProductItem.
      1 -> {
        val composer = c as SlotComposer
        if (((changed as Number).toInt() and 3) == 2 && composer.isSkipping()) {
          composer.skipToGroupEnd()
        } else {
          val alignment = Alignments.START
          val measurePolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, alignment, composer, 48)
          val keyHash = composer.compoundKeyHash
          val locals = composer.currentCompositionLocalMap()
          val materialized = ModifierMaterializer.materialize(modifier, composer)
          val factory = NodeActions.CONSTRUCTOR
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(factory)
          } else {
            composer.useNode()
          }
          NodeUpdates.update(measurePolicy, NodeActions.SET_MEASURE_POLICY, composer)
          NodeUpdates.update(locals, NodeActions.SET_LOCAL_MAP, composer)
          val setKeyHash = NodeActions.SET_KEY_HASH
          if (composer.inserting || composer.rememberedValue() != keyHash) {
            ComposeSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
          }
          NodeUpdates.update(materialized, NodeActions.SET_MODIFIER, composer)
          val primaryText = (primary as VariantItem).title
          val typographyLocal = TypographyLocal.LOCAL_TYPOGRAPHY
          Texts.text(primaryText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            TextStyleSpec.copyWith((composer.consume(typographyLocal) as TextTheme).body, 0L, 0L, FontWeights.EMPHASIS,
              null, 0L, null, 0, 0L, null, null, 16777211), composer, 0, 0, 65534)
          val name = secondary as String
          val phone = tertiary as String
          val subTitle = if (name == phone) name else name + "  ~ " + phone
          val style = (composer.consume(typographyLocal) as TextTheme).body
          Texts.text(subTitle, null, AppColors.SUBTITLE, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            style, composer, 384, 0, 65530)
          composer.end(true)
        }
      }

      2 -> {
        val composer = c as SlotComposer
        if (((changed as Number).toInt() and 3) == 2 && composer.isSkipping()) {
          composer.skipToGroupEnd()
        } else {
          // Kind 2 is a top app bar whose title is a HeaderLambda over the fetch state, whose
          // navigation icon is a BarLambda over the toolbar state and navigator, and whose colours
          // use the theme background.
          val state = primary as FetchState
          val title = RestartableLambdas.create(1129589783, HeaderLambda(state, 1), composer)
          val navigator = tertiary as Navigator
          val toolbar = secondary as ToolbarState
          val navigationIcon = RestartableLambdas.create(439758293, BarLambda(4, toolbar, navigator), composer)
          val height = AppBarDefaults.CONTAINER_HEIGHT
          AppBars.topAppBar(title, null, navigationIcon, null, 0.0F, null,
            AppBarDefaults.topAppBarColors(AppTheme.colors().background, composer), composer, 390, 186)
        }
      }

      3 -> {
        val composer = c as SlotComposer
        if (((changed as Number).toInt() and 3) == 2 && composer.isSkipping()) {
          composer.skipToGroupEnd()
        } else {
          // Kind 3 renders the screen for a fetch state. Init and Empty emit nothing, Error shows
          // the error banner, and Success shows a product grid; each branch uses its own group
          // key, so the composer can tell which one ran last.
          val state = primary as FetchState
          if (state is InitState) {
            composer.startReplaceGroup(138766555)
            composer.end(false)
          } else if (state is EmptyState) {
            composer.startReplaceGroup(138768091)
            composer.end(false)
          } else {
            val isError = state is ErrorState
            val navigator = secondary as Navigator
            if (isError) {
              composer.startReplaceGroup(138769597)
              ErrorBanner.show(navigator, (state as ErrorState).error, composer, 0)
              composer.end(false)
            } else {
              // Any FetchState subtype other than the four handled here ends composition with the
              // exception returned by unmatchedBranch.
              if (state !is SuccessState) {
                throw ComposeSupport.unmatchedBranch(138767190, composer, false)
              }
              composer.startReplaceGroup(7045802)
              // The success content sits inside a box node that is built like kind 18's column but
              // uses a top-start box policy.
              val measurePolicy = BoxPolicies.boxPolicy(Alignments.TOP_START, false)
              val keyHash = composer.compoundKeyHash
              val locals = composer.currentCompositionLocalMap()
              val materialized = ModifierMaterializer.materialize(modifier, composer)
              val factory = NodeActions.CONSTRUCTOR
              composer.startReusableNode()
              if (composer.inserting) {
                composer.createNode(factory)
              } else {
                composer.useNode()
              }
              NodeUpdates.update(measurePolicy, NodeActions.SET_MEASURE_POLICY, composer)
              NodeUpdates.update(locals, NodeActions.SET_LOCAL_MAP, composer)
              val setKeyHash = NodeActions.SET_KEY_HASH
              if (composer.inserting || composer.rememberedValue() != keyHash) {
                ComposeSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
              }
              NodeUpdates.update(materialized, NodeActions.SET_MODIFIER, composer)
              // The grid has two fixed columns, 16 between rows and between columns, 16 padding on
              // every side, and the theme background drawn over a rectangle.
              val cells = FixedCells(2)
              val gridModifier = androidx.compose.foundation.a_2.a(modifier, AppTheme.colors().background, rectangle)
              val spacing = 16f
              val verticalArrangement = Arrangements.spacedBy(spacing)
              val horizontalArrangement = Arrangements.spacedBy(spacing)
              val padding = EdgeInsets(spacing, spacing, spacing, spacing)
              composer.startReplaceGroup(1919906222)
              // The grid content is rebuilt when the state value changes or when the navigator or
              // handler instance changes; all three checks run on each pass because they are
              // joined with a non-short-circuit or.
              val changedAny = composer.changed(state) or composer.changedInstance(navigator)
              val handler = tertiary as CatalogHandler
              val changedAll = changedAny or composer.changedInstance(handler)
              var content = composer.rememberedValue()
              if (changedAll || content == empty) {
                content = ItemsLambda(state, navigator, handler, 0)
                composer.updateRememberedValue(content)
              }
              val items = content as (Any?) -> Unit
              composer.end(false)
              LazyGrids.lazyGrid(cells, gridModifier, null, padding, false, verticalArrangement, horizontalArrangement,
                null, false, items, composer, 1772544, 404)
              // end(true) closes the box node and the following end(false) closes the success
              // group opened before it, in that order.
              composer.end(true)
              composer.end(false)
            }
          }
        }
      }

      4 -> {
        val composer = c as SlotComposer
        if (((changed as Number).toInt() and 3) == 2 && composer.isSkipping()) {
          composer.skipToGroupEnd()
        } else {
          // Kind 4 digs the details out of the success data, which must be ProfileData, and passes
          // them with the navigator and label string to the detail screen; this kind does no state
          // branching, so a caller must supply a SuccessState.
          val details = ((tertiary as SuccessState).data as ProfileData).result.account.details
          DetailScreen.content(primary as Navigator, details, secondary as String, composer, 0)
        }
      }

      5 -> {
        val composer = c as SlotComposer
        if (((changed as Number).toInt() and 3) == 2 && composer.isSkipping()) {
          composer.skipToGroupEnd()
        } else {
          composer.startReplaceGroup(-832063393)
          // Kind 5 is a text button labelled by ButtonContents.LABEL whose click is an
          // ActionLambda over the menu state, the dismiss callback and the select callback.
          val holder = primary as MenuState
          val changedHolder = composer.changed(holder)
          val onSelect = secondary as Function1<*, *>
          val changedSelect = changedHolder or composer.changed(onSelect)
          val onDismiss = tertiary as Function0<*>
          // All three inputs are compared by value, and any change rebuilds the cached click.
          val changedAll = changedSelect or composer.changed(onDismiss)
          var onClick = composer.rememberedValue()
          if (changedAll || onClick == empty) {
            onClick = ActionLambda(holder, onDismiss, onSelect, 5)
            composer.updateRememberedValue(onClick)
          }
          val click = onClick as () -> Unit
          composer.end(false)
          Buttons.textButton(click, null, false, null, null, null, null, null, null, ButtonContents.LABEL, composer,
            805306368, 510)
        }
      }

      6 -> {
        val composer = c as SlotComposer
        if (((changed as Number).toInt() and 3) == 2 && composer.isSkipping()) {
          composer.skipToGroupEnd()
        } else {
          // Kind 6 follows the same Init, Empty, Error and Success branching as kind 3, but its
          // success content is a plain lazy column filled by a ListLambda over the state and the
          // open callback.
          val state = primary as FetchState
          if (state is InitState) {
            composer.startReplaceGroup(1593934304)
            composer.end(false)
          } else if (state is EmptyState) {
            composer.startReplaceGroup(1593935840)
            composer.end(false)
          } else if (state is ErrorState) {
            composer.startReplaceGroup(1593937346)
            val error = state.error
            ErrorBanner.show(secondary as Navigator, error, composer, 0)
            composer.end(false)
          } else {
            if (state !is SuccessState) {
              throw ComposeSupport.unmatchedBranch(1593934404, composer, false)
            }
            // Success opens two nested groups: the inner one closes right after the remembered
            // content is resolved, and the outer one closes after the list.
            composer.startReplaceGroup(-2127410820)
            composer.startReplaceGroup(1593942835)
            val changedState = composer.changed(state)
            val onOpen = tertiary as Function1<*, *>
            val changedAll = changedState or composer.changed(onOpen)
            var content = composer.rememberedValue()
            if (changedAll || content == empty) {
              content = ListLambda(state, onOpen, 10)
              composer.updateRememberedValue(content)
            }
            val items = content as (Any?) -> Unit
            composer.end(false)
            LazyColumns.lazyColumn(null, null, null, false, null, null, null, false, items, composer, 0, 255)
            composer.end(false)
          }
        }
      }

      7 -> {
        val composer = c as SlotComposer
        if (((changed as Number).toInt() and 3) == 2 && composer.isSkipping()) {
          composer.skipToGroupEnd()
        } else {
          // Kind 7 branches on the fetch state like kind 3, and on success also checks the
          // session.
          val state = primary as FetchState
          if (state is InitState) {
            composer.startReplaceGroup(-1084083790)
            composer.end(false)
          } else if (state is EmptyState) {
            composer.startReplaceGroup(-1084082254)
            composer.end(false)
          } else {
            val isError = state is ErrorState
            val navigator = secondary as Navigator
            if (isError) {
              composer.startReplaceGroup(-1084080752)
              ErrorBanner.show(navigator, (state as ErrorState).error, composer, 0)
              composer.end(false)
            } else {
              if (state !is SuccessState) {
                throw ComposeSupport.unmatchedBranch(-1084077658, composer, false)
              }
              composer.startReplaceGroup(753553490)
              // The sign-in check runs only once data has loaded, so a signed-out user sees
              // nothing or the error banner until the fetch succeeds, then sees the login prompt.
              if (!SessionChecks.isSignedIn(tertiary as Session)) {
                composer.startReplaceGroup(753377441)
                LoginPrompt.show(navigator, StringKey.ShopifyAnnouncementPageSignUpLoginTitle.toString(), composer, 0)
                composer.end(false)
              } else {
                composer.startReplaceGroup(753789338)
                val fill: FillElement = androidx.compose.foundation.layout.c_2.c
                composer.startReplaceGroup(-1084058988)
                val changedAll = composer.changed(state) or composer.changedInstance(navigator)
                var content = composer.rememberedValue()
                if (changedAll || content == empty) {
                  // The list content is rebuilt when the state value or navigator instance
                  // changes.
                  content = ListItemsLambda(state, navigator, 1)
                  composer.updateRememberedValue(content)
                }
                val items = content as (Any?) -> Unit
                composer.end(false)
                LazyColumns.lazyColumn(fill, null, null, false, null, null, null, false, items, composer, 6, 254)
                composer.end(false)
              }
              composer.end(false)
            }
          }
        }
      }

      8 -> {
        val composer = c as SlotComposer
        if (((changed as Number).toInt() and 3) == 2 && composer.isSkipping()) {
          composer.skipToGroupEnd()
        } else {
          // Kind 8 branches on the fetch state and, on success, shows a list only when the shop
          // settings carry a link.
          val state = primary as FetchState
          if (state is InitState) {
            composer.startReplaceGroup(2071055375)
            composer.end(false)
          } else if (state is EmptyState) {
            composer.startReplaceGroup(2071056783)
            composer.end(false)
          } else if (state is ErrorState) {
            composer.startReplaceGroup(2071058157)
            ErrorBanner.show(secondary as Navigator, state.error, composer, 0)
            composer.end(false)
          } else {
            if (state !is SuccessState) {
              throw ComposeSupport.unmatchedBranch(2071054933, composer, false)
            }
            composer.startReplaceGroup(-221599249)
            val link = (state.data as PageData).root.shop.settings.link
            // A null link closes the success group at once and emits nothing; in the other case
            // that same group is closed after the list.
            if (link == null) {
              composer.end(false)
            } else {
              val fill: FillElement = androidx.compose.foundation.layout.c_2.c
              composer.startReplaceGroup(2071071835)
              // The link is compared by instance and the close callback by value; either change
              // rebuilds the ListLambda.
              val changedLink = composer.changedInstance(link)
              val onClose = tertiary as Function0<*>
              val changedAll = changedLink or composer.changed(onClose)
              var content = composer.rememberedValue()
              if (changedAll || content == empty) {
                content = ListLambda(12, link, onClose)
                composer.updateRememberedValue(content)
              }
              val items = content as (Any?) -> Unit
              composer.end(false)
              LazyColumns.lazyColumn(fill, null, null, false, null, null, null, false, items, composer, 6, 254)
              composer.end(false)
            }
          }
        }
      }

      9 -> {
        val composer = c as SlotComposer
        if (((changed as Number).toInt() and 3) == 2 && composer.isSkipping()) {
          composer.skipToGroupEnd()
        } else {
          // Kind 9 emits one tab per SortOption entry, in entry order.
          for (option in SortOption.ENTRIES as Iterable<SortOption>) {
            val itemModifier = androidx.compose.foundation.layout.c_2.d(modifier, 48f)
            // The tab is selected when the primary value is the same instance as the entry; enum
            // entries are singletons, so this matches by identity.
            val selected = (primary as SortOption) === option
            // Every option opens a group with the same key, so the remembered click for each
            // option is matched only by its position in the loop.
            composer.startReplaceGroup(1499369149)
            val onSelect = secondary as Function1<*, *>
            // The click is rebuilt when the select callback or the option changes, and on rebuild
            // it binds that option so the callback receives it.
            val changedAll = composer.changed(onSelect) or composer.changed(option)
            var onClick = composer.rememberedValue()
            if (changedAll || onClick == empty) {
              onClick = SelectLambda(26, onSelect, option)
              composer.updateRememberedValue(onClick)
            }
            val click = onClick as () -> Unit
            composer.end(false)
            val details = tertiary as ItemDetails
            Tabs.tab(selected, click, itemModifier, false, 0L, 0L, null,
              RestartableLambdas.create(1882451260, ContentLambda(21, option, details), composer), composer,
              12583296, 120)
          }
        }
      }

      10 -> {
        val composer = c as SlotComposer
        if (((changed as Number).toInt() and 3) == 2 && composer.isSkipping()) {
          composer.skipToGroupEnd()
        } else {
          // Kind 10 is a top app bar titled by a BarLambda over the label and item details, with a
          // NavIconLambda over the navigator as its navigation icon.
          val details = primary as ItemDetails
          val label = secondary as String
          val title = RestartableLambdas.create(1826832397, BarLambda(16, label, details), composer)
          val navigator = tertiary as Navigator
          AppBars.topAppBar(title, null, RestartableLambdas.create(-1862360117, NavIconLambda(navigator, 18), composer),
            null, 0.0F, null, null, composer, 390, 250)
        }
      }

      11 -> {
        val composer = c as SlotComposer
        if (((changed as Number).toInt() and 3) == 2 && composer.isSkipping()) {
          composer.skipToGroupEnd()
        } else {
          // Kind 11 is a text button labelled by ActionContents.LABEL with an ActionLambda click
          // over the navigator, the done callback and the MutableValue.
          composer.startReplaceGroup(772941817)
          val navigator = primary as Navigator
          val changedNavigator = composer.changedInstance(navigator)
          var onClick = composer.rememberedValue()
          // Only a new navigator instance or an empty slot rebuilds the click; the done callback
          // and value are read only inside this block.
          if (changedNavigator || onClick == empty) {
            val onDone = secondary as Function0<*>
            val value = tertiary as MutableValue
            onClick = ActionLambda(navigator, onDone, value, 10)
            composer.updateRememberedValue(onClick)
          }
          val click = onClick as () -> Unit
          composer.end(false)
          Buttons.textButton(click, null, false, null, null, null, null, null, null, ActionContents.LABEL, composer,
            805306368, 510)
        }
      }

      12 -> {
        val composer = c as SlotComposer
        if (((changed as Number).toInt() and 3) == 2 && composer.isSkipping()) {
          composer.skipToGroupEnd()
        } else {
          // Kind 12 is a top app bar titled by a LabelLambda over the label, with a BarLambda over
          // the header state and navigator as its navigation icon.
          val label = secondary as String
          val title = RestartableLambdas.create(-767031228, LabelLambda(label, 5), composer)
          val navigator = tertiary as Navigator
          val header = primary as HeaderState
          AppBars.topAppBar(title, null,
            RestartableLambdas.create(1532633346, BarLambda(20, header, navigator), composer), null, 0.0F, null, null,
            composer, 390, 250)
        }
      }

      13 -> {
        val composer = c as SlotComposer
        if (((changed as Number).toInt() and 3) == 2 && composer.isSkipping()) {
          // Kind 13 emits one text tab per TabList item, using accent and muted colours.
          composer.skipToGroupEnd()
        } else {
          (primary as TabList).items.forEachIndexed { index, item ->
            val tab = item as TabItem
            val pageState = secondary as PageState
            // A tab is selected when the pager's current page equals its index; for example, on
            // page 1 only the second item is selected.
            val selected = pageState.currentPage() == index
            composer.startReplaceGroup(945045840)
            val scope = tertiary as TaskScope
            // The click is rebuilt when the task scope instance, the page state or the index
            // changes; the TabClickLambda binds all three so each tab targets its own page.
            val changedAll = composer.changedInstance(scope) or composer.changed(pageState) or composer.changed(index)
            var onClick = composer.rememberedValue()
            if (changedAll || onClick == empty) {
              onClick = TabClickLambda(scope, pageState, index, 2)
              composer.updateRememberedValue(onClick)
            }
            val click = onClick as () -> Unit
            composer.end(false)
            Tabs.textTab(selected, click, null, false,
              RestartableLambdas.create(1951698610, TextLambda(tab, 19), composer), null, Palette.ACCENT,
              Palette.MUTED, null, composer, 14180352)
          }
        }
      }

      14 -> {
        val composer = c as SlotComposer
        if (((changed as Number).toInt() and 3) == 2 && composer.isSkipping()) {
          composer.skipToGroupEnd()
        } else {
          // Kind 14 branches on the fetch state like kind 3, and on success shows a lazy column
          // whose content is an ItemsLambda over the state, navigator and list state.
          val state = primary as FetchState
          if (state is InitState) {
            composer.startReplaceGroup(-2120595691)
            composer.end(false)
          } else if (state is EmptyState) {
            composer.startReplaceGroup(-2120594155)
            composer.end(false)
          } else {
            val isError = state is ErrorState
            val navigator = secondary as Navigator
            if (isError) {
              composer.startReplaceGroup(-2120592653)
              ErrorBanner.show(navigator, (state as ErrorState).error, composer, 0)
              composer.end(false)
            } else {
              if (state !is SuccessState) {
                throw ComposeSupport.unmatchedBranch(-2120596020, composer, false)
              }
              composer.startReplaceGroup(-1313744660)
              val fill: FillElement = androidx.compose.foundation.layout.c_2.c
              composer.startReplaceGroup(-2120586752)
              val changedAny = composer.changed(state) or composer.changedInstance(navigator)
              val listState = tertiary as ListState
              // The list state is compared by value, while the navigator is compared by instance.
              val changedAll = changedAny or composer.changed(listState)
              var content = composer.rememberedValue()
              if (changedAll || content == empty) {
                content = ItemsLambda(state, navigator, listState, 7)
                composer.updateRememberedValue(content)
              }
              val items = content as (Any?) -> Unit
              composer.end(false)
              LazyColumns.lazyColumn(fill, null, null, false, null, null, null, false, items, composer, 6, 254)
              composer.end(false)
            }
          }
        }
      }

      15 -> {
        val composer = c as SlotComposer
        if (((changed as Number).toInt() and 3) == 2 && composer.isSkipping()) {
          composer.skipToGroupEnd()
        } else {
          // Kind 15 shows the loading overlay, passing the store setting's enabled flag alongside
          // the loading flag.
          val l1 = primary as ApolloMutationResult
          val l2 = secondary as ApolloMutationResult
          // Loading is true while either mutation is running: one loading and the other done still
          // gives true, and both must be done for false.
          val loading = l1.loading || l2.loading
          val enabled = (tertiary as StoreSettings).enabled
          val changedFlags = 0
          OverlayContents.LOADING.call(loading, enabled, composer, changedFlags)
        }
      }

      16 -> {
        val composer = c as SlotComposer
        if (((changed as Number).toInt() and 3) == 2 && composer.isSkipping()) {
          composer.skipToGroupEnd()
        } else {
          // Kind 16 is a top app bar with a HeaderLambda title, a BackLambda navigation icon and
          // an ActionsLambda actions slot over the navigator, fetch state and action state.
          val state = primary as FetchState
          val title = RestartableLambdas.create(-157875000, HeaderLambda(state, 5), composer)
          val navigator = secondary as Navigator
          val navigationIcon = RestartableLambdas.create(314464646, BackLambda(navigator, 14), composer)
          val actionState = tertiary as ActionState
          AppBars.topAppBar(title, null, navigationIcon,
            RestartableLambdas.create(635287357, ActionsLambda(navigator, state, actionState, 15), composer), 0.0F,
            null, null, composer, 3462, 242)
        }
      }

      17 -> {
        val composer = c as SlotComposer
        if (((changed as Number).toInt() and 3) == 2 && composer.isSkipping()) {
          composer.skipToGroupEnd()
        } else {
          // Kind 17 is a bottom app bar in the bar background colour whose actions come from an
          // ActionsLambda over the bar state, pager state and task scope.
          val containerColor = Palette.BAR_BACKGROUND
          val padding = androidx.compose.foundation.layout.a_2.a(16f, 0.0F, 2)
          val scope = tertiary as TaskScope
          val barState = primary as BottomBarState
          val pageState = secondary as PageState
          AppBars.bottomAppBar(
            RestartableLambdas.create(-552575700, ActionsLambda(barState, pageState, scope, 16), composer), null, null,
            containerColor, 0L, 0.0F, padding, null, composer, 1575942)
        }
      }

      // Kinds 18 and 19 keep their bodies in separate methods, which run the same skip test
      // themselves.
      18 -> return renderBottomAppBar(c, changed)

      19 -> return renderItem(c, changed)

      20 -> {
        val composer = c as SlotComposer
        if (((changed as Number).toInt() and 3) == 2 && composer.isSkipping()) {
          composer.skipToGroupEnd()
        } else {
          // Kind 20 shows a container driven by the ContainerState, with a ContainerLambda over
          // the navigator and MutableValue as its content.
          val navigator = secondary as Navigator
          val value = tertiary as MutableValue
          val content = RestartableLambdas.create(-418025039, ContainerLambda(navigator, value, 1), composer)
          Buttons.container(primary as ContainerState, null, content, composer, 390)
        }
      }

      else -> {
        // Every kind outside 0 to 20 lands here: a two-column favourites grid laid out exactly
        // like kind 3, but with a FavoritesHandler and the ItemsLambda variant 9.
        val composer = c as SlotComposer
        if (((changed as Number).toInt() and 3) == 2 && composer.isSkipping()) {
          composer.skipToGroupEnd()
        } else {
          val state = primary as FetchState
          if (state is InitState) {
            composer.startReplaceGroup(-463461283)
            composer.end(false)
          } else if (state is EmptyState) {
            composer.startReplaceGroup(-463459747)
            composer.end(false)
          } else {
            val isError = state is ErrorState
            val navigator = secondary as Navigator
            if (isError) {
              composer.startReplaceGroup(-463458241)
              ErrorBanner.show(navigator, (state as ErrorState).error, composer, 0)
              composer.end(false)
            } else {
              if (state !is SuccessState) {
                throw ComposeSupport.unmatchedBranch(-463460773, composer, false)
              }
              composer.startReplaceGroup(-1482151867)
              val measurePolicy = BoxPolicies.boxPolicy(Alignments.TOP_START, false)
              val keyHash = composer.compoundKeyHash
              val locals = composer.currentCompositionLocalMap()
              val materialized = ModifierMaterializer.materialize(modifier, composer)
              val factory = NodeActions.CONSTRUCTOR
              composer.startReusableNode()
              if (composer.inserting) {
                composer.createNode(factory)
              } else {
                composer.useNode()
              }
              NodeUpdates.update(measurePolicy, NodeActions.SET_MEASURE_POLICY, composer)
              NodeUpdates.update(locals, NodeActions.SET_LOCAL_MAP, composer)
              val setKeyHash = NodeActions.SET_KEY_HASH
              if (composer.inserting || composer.rememberedValue() != keyHash) {
                ComposeSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
              }
              NodeUpdates.update(materialized, NodeActions.SET_MODIFIER, composer)
              val cells = FixedCells(2)
              val gridModifier = androidx.compose.foundation.a_2.a(modifier, AppTheme.colors().background, rectangle)
              val spacing = 16f
              val verticalArrangement = Arrangements.spacedBy(spacing)
              val horizontalArrangement = Arrangements.spacedBy(spacing)
              val padding = EdgeInsets(spacing, spacing, spacing, spacing)
              composer.startReplaceGroup(1958287795)
              val changedAny = composer.changed(state) or composer.changedInstance(navigator)
              val handler = tertiary as FavoritesHandler
              val changedAll = changedAny or composer.changedInstance(handler)
              var content = composer.rememberedValue()
              if (changedAll || content == empty) {
                content = ItemsLambda(state, navigator, handler, 9)
                composer.updateRememberedValue(content)
              }
              val items = content as (Any?) -> Unit
              composer.end(false)
              LazyGrids.lazyGrid(cells, gridModifier, null, padding, false, verticalArrangement, horizontalArrangement,
                null, false, items, composer, 1772544, 404)
              composer.end(true)
              composer.end(false)
            }
          }
        }
      }
    }
    return Unit
  }

  /**
   * Fixes kind 4; its parameters come in primary, tertiary, secondary order, unlike the field
   * order, so callers pass the label string last.
   */
  constructor(primary: Navigator, tertiary: SuccessState, secondary: String) : this(primary, secondary, tertiary, 4)

  /**
   * Fixes kind 15 with the two mutation results and the store settings used by the loading
   * overlay.
   */
  constructor(primary: ApolloMutationResult, secondary: ApolloMutationResult, tertiary: StoreSettings) :
    this(primary, secondary, tertiary, 15) {
    val overlay = OverlayContents.LOADING
  }

  /**
   * Takes the label string first and the primary value second, then stores them in their fields
   * with the caller-given kind; kinds 10 and 12 read a String from secondary in this way.
   */
  constructor(secondary: String, primary: Any?, tertiary: Navigator, kind: Int) :
    this(primary, secondary, tertiary, kind)
}
