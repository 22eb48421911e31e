/*
 * Wraps a list of Country objects in one data field, which @Keep keeps through shrinking.
 */
package uk.zenmelin.old.domain.model

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
data class CountryList(

    val data: ArrayList<Country>

)
