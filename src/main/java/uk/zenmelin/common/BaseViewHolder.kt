/*
 * Base RecyclerView holder that inflates its own item layout and exposes it as the LayoutContainer
 * for synthetic view lookups. Subclasses fill the view in bind, and the helpers resolve colours
 * and strings through the item view's context.
 */
package uk.zenmelin.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import uk.zenmelin.util.getColorCompat

/**
 * Inflates with attachToRoot false because RecyclerView attaches item views itself. The parent is
 * passed only so that layout params are resolved.
 */
abstract class BaseViewHolder<T>(parent: ViewGroup, @LayoutRes layoutResource: Int) :
    RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutResource, parent, false)),
    LayoutContainer {

    override val containerView: View = itemView

    fun getColorCompat(@ColorRes colorId: Int): Int {
        val context = itemView.context
        return context.getColorCompat(colorId)
    }

    @Suppress("SpreadOperator")
    fun getQuantityString(@PluralsRes pluralId: Int, quantity: Int, vararg formatArgs: Any): String {
        return itemView.context.resources.getQuantityString(pluralId, quantity, *formatArgs)
    }

    @Suppress("SpreadOperator")
    fun getString(@StringRes stringId: Int, vararg formatArgs: Any): String {
        return itemView.context.getString(stringId, *formatArgs)
    }

    abstract fun bind(item: T)

}
