package uk.zenmelin.ui.modal.modalinterface

import java.io.Serializable

/**
 * Implemented by the activity or parent fragment of a modal dialog to get the button the user
 * chose.
 */
interface ModalDialogInterface {

    /**
     * @param requestCode the code the dialog was shown with
     * @param data the payload the dialog was shown with, if any
     */
    fun onModalDialogResult(requestCode: Int, action: Action, data: Serializable?)

    enum class Action {
        POSITIVE,
        NEGATIVE,
        DISMISS
    }
}
