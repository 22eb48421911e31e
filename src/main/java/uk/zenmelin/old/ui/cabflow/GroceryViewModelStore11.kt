/*
 * Returns the activity's ViewModelStore on each call, so ViewModels obtained through it are scoped
 * to the activity.
 */
package uk.zenmelin.old.ui.cabflow

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class GroceryViewModelStore11(
  private val activity: ComponentActivity
) : Function0<ViewModelStore> {

  override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
