/*
 * Returns the activity's default ViewModel factory each time it is invoked, for callers that
 * expect a factory-producing function.
 */
package uk.zenmelin.old.ui.cabflow

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class GroceryDefaultFactory10(
  private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {

  override operator fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
