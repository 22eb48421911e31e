package uk.zenmelin.old.ui.cabflow

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A null function and a function that returns null both fall back to the activity defaults.
 */
class GroceryCreationExtras9(
  private val function: Function0<CreationExtras?>?,
  private val activity: ComponentActivity
) : Function0<CreationExtras> {

  // Falls back to the activity's default extras when none are supplied
  override operator fun invoke(): CreationExtras = function?.invoke()
    ?: activity.defaultViewModelCreationExtras
}
