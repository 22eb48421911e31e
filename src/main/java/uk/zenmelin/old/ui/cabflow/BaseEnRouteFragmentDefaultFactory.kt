/*
 * Supplies the ViewModel factory, preferring the default factory of the lazily resolved store
 * owner.
 */
package uk.zenmelin.old.ui.cabflow

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class BaseEnRouteFragmentDefaultFactory(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * Reading lazy.value resolves the owner here; an owner without a default factory falls back to
     * the fragment's own factory.
     */
    override fun invoke() =
        lazy.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        } ?: fragment.defaultViewModelProviderFactory
}
