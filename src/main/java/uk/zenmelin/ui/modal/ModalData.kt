/*
 * Parcelable modal content: title, body, one action label, and requestCode defaulting to -1.
 */
package uk.zenmelin.ui.modal

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ModalData(
        var title: String,
        var body: String,
        var cta: String,
        var requestCode: Int = -1
) : Parcelable
