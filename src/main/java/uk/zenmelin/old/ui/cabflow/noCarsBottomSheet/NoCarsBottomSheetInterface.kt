package uk.zenmelin.old.ui.cabflow.noCarsBottomSheet

/**
 * Told which sheet the user acted on: NO_CARS offers to pre-book, NO_COMPANY to pick a new pickup.
 */
interface NoCarsBottomSheetInterface {

    fun onButtonClicked(type: NoCarsType?)
}
