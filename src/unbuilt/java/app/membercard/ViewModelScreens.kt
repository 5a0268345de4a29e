/*
 * Provides screen pieces scoped to a view model. LabelledContent builds a label query from the
 * screen context and shows its top bar and body in a Scaffold. For dialogs, ProvideViewModelStore
 * exposes a back-stack entry as the view-model, lifecycle and saved-state owner. obtainViewModel
 * then fetches that entry's AttachedViewModel and ties the content's saved state to it.
 */
package app.membercard

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import java.lang.ref.WeakReference

object ViewModelScreens {
    /**
     * Display a label-based screen.
     * Renders nothing when no label is available.
     */
    context(ScreenContext)
    @Composable
    fun LabelledContent() {
        val labelKey = label ?: return
        val country = repository.country()
        val schemaVersion = schemaAdapter.get()
        // Label, country and schema version are read once per composition, and the same values go
        // to LabelBody, so the body matches the query.
        val response = rememberResponse(
            scope,
            LabelQuery(
                label = labelKey,
                country = country,
                schemaVersion = schemaVersion
            )
        )

        Scaffold(
            topBar = {
                LabelTopBar(this@ScreenContext)
            },
            content = {
                LabelBody(
                    response = response,
                    screenContext = this@ScreenContext,
                    labelKey = labelKey,
                    country = country,
                    schemaVersion = schemaVersion
                )
            }
        )
    }

    /**
     * Provides the back stack entry as ViewModelStoreOwner, LifecycleOwner and SavedStateRegistryOwner
     * to the content, which is wrapped in the saveable state of [saveableStateHolder].
     */
    @Composable
    fun ProvideViewModelStore(
        viewModelStoreOwner: NavBackStackEntry,
        saveableStateHolder: SaveableStateHolder,
        content: @Composable () -> Unit
    ) {
        CompositionLocalProvider(
            LocalViewModelStoreOwner provides viewModelStoreOwner,
            LocalLifecycleOwner provides viewModelStoreOwner,
            LocalSavedStateRegistryOwner provides viewModelStoreOwner,
        ) {
            // This call must stay inside the provider, because obtainViewModel reads
            // LocalViewModelStoreOwner to find the store.
            obtainViewModel(saveableStateHolder, content)
        }
    }

    /**
     * Obtains the [AttachedViewModel] of the current ViewModelStoreOwner, attaches [saveableStateHolder]
     * to it and provides the saveable state stored under the view model's id to [content].
     */
    @Suppress("ComposableNaming")
    @Composable
    fun obtainViewModel(
        saveableStateHolder: SaveableStateHolder,
        content: @Composable () -> Unit
    ) {
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        // The owner's default extras and factory are used only when the owner supplies them;
        // otherwise the provider is built from the owner alone.
        val extras: CreationExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }

        val vmClass = AttachedViewModel::class

        val vmp = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            ViewModelProvider.create(
                viewModelStoreOwner.viewModelStore,
                viewModelStoreOwner.defaultViewModelProviderFactory,
                extras
            )
        } else {
            ViewModelProvider.create(viewModelStoreOwner)
        }

        val className = requireNotNull(vmClass.qualifiedName) {
            "Local and anonymous classes can not be ViewModels"
        }
        // Uses the same key format ViewModelProvider applies for a plain get by class, so this
        // returns the same instance such a call would return for this store.
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + className

        val vm = vmp[key, vmClass]

        // Replaced on every composition of this method; the reference is weak, so the view model
        // does not keep the holder alive.
        vm.ref = WeakReference(saveableStateHolder)

        // State is keyed by the view model's id, so content under each back-stack entry restores
        // its own state.
        saveableStateHolder.SaveableStateProvider(vm.id, content)
    }
}
