/*
 * A three-argument lambda class picks one of two composable bodies by caseId. The two public
 * constructors differ only in parameter order, and that order selects the case: (UiState,
 * AppState, SearchQuery) gives case 1, (UiState, SearchQuery, AppState) gives case 0. Case 0
 * launches PagedSearchLoader when more results exist. The other case pads the content and passes
 * loading, error and content to StateContainers.render. Both bodies skip to the group end when
 * their flags allow it and the composer can skip.
 */
package app.search.ui

import app.AppState
import callables.TriFunction
import components.StateContainers
import composition.LambdaMemo
import concurrency.TaskScope
import graphql.SearchData
import graphql.SearchQuery
import runtime.ComposerConstants
import runtime.Composition
import runtime.Effects
import shared.StateContentLambda
import spacing.Insets
import state.UiState
import ui.ModifierRoot
import uistate.ErrorInfo
import uistate.LoadingState
import app.apollo.SuccessState

class SearchSectionContent private constructor(
    @JvmField val section: UiState,
    @JvmField val searchParams: AppState,
    @JvmField val deps: SearchQuery,
    @JvmField val caseId: Int,
) : TriFunction {
    constructor(section: UiState, searchParams: AppState, deps: SearchQuery) : this(section, searchParams, deps, 1)
    constructor(section: UiState, deps: SearchQuery, searchParams: AppState) : this(section, searchParams, deps, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseId) {
            0 -> {
                val composer = p2 as Composition
                val flags = (p3 as Number).toInt()
                // The body is skipped only when the flags masked with 0x11 equal 16. For example,
                // flags 0x12 mask to 16 and may skip, while flags 0x11 mask to 17 and always run.
                if ((flags and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // Loads the next page while the results report one.
                    if (((section as SuccessState).data as SearchData).search.pageInfo.hasNextPage) {
                        val argument = Unit
                        composer.startGroup(227938090)
                        val changed = composer.changedInstance(deps) or composer.changed(section)
                        val anyChanged = changed or composer.changedInstance(searchParams)
                        var rememberedValue = composer.rememberedValue()
                        // A new loader is created only when the query, section or app state
                        // changed, or when nothing was remembered yet; otherwise recompositions
                        // reuse the remembered instance.
                        if (anyChanged || rememberedValue == ComposerConstants.EMPTY) {
                            rememberedValue = PagedSearchLoader(deps, section, searchParams)
                            composer.updateRememberedValue(rememberedValue)
                        }
                        val loader = rememberedValue as suspend (TaskScope) -> Unit
                        composer.endGroup(false)
                        // The effect is keyed on Unit rather than on the loader, and it is only
                        // composed while hasNextPage is true.
                        Effects.launched(argument, loader, composer)
                    }
                }
                return Unit
            }
            else -> {
                val paddingValues = p1 as Insets
                val composer = p2 as Composition
                val flags = (p3 as Number).toInt()
                // When the caller sets neither bit of 6, the composer's check of the insets adds 4
                // if they changed or 2 if not. Flags 16 with unchanged insets become 18, which
                // passes the skip test below; with changed insets they become 20 and the content
                // renders.
                val dirty = if ((flags and 6) == 0) flags or (if (composer.changed(paddingValues)) 4 else 2) else flags
                if ((dirty and 0x13) == 18 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.i(ModifierRoot.INSTANCE, paddingValues)
                    // Loading is true only for a LoadingState. The error info is cast to
                    // ErrorInfo, and the content lambda goes through LambdaMemo.remember under a
                    // fixed key.
                    StateContainers.render(
                        modifier,
                        section is LoadingState,
                        section.errorInfo as ErrorInfo,
                        LambdaMemo.remember(-57452149, StateContentLambda(section, searchParams, deps, 3), composer),
                        composer,
                        3072,
                        0,
                    )
                }
                return Unit
            }
        }
    }
}
