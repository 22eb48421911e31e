/*
 * Builds marker titles, modal icons and type checks for PointOfInterest values.
 * getMarkerTitleShortened builds on getMarkerTitle. getNameFromAddress and getRemainingAddress
 * split the stored address at its first comma. Calling getMarkerTitle on a point that is not
 * special overwrites its address, so later reads of address see the rebuilt value.
 */
package uk.zenmelin.util

import org.apache.commons.lang3.text.WordUtils
import uk.zenmelin.old.domain.model.PointOfInterest
import uk.zenmelin.ui.modal.ModalIcon

fun PointOfInterest.getMarkerTitle() =
    when {
        isSpecialPoi() -> {
            when {
                name.isNotNullOrBlank() && address.isNotNullOrBlank() -> "$name - $address"
                name.isNotNullOrBlank() -> name
                else -> address
            }
        }
        else -> {
            // For points that are not special, address is rebuilt from the location: from the
            // ADDRESS extra when extras exist, otherwise from the provider string. Example: name
            // "Cafe", STREET_NUMBER "12" and ADDRESS " High St " give "Cafe - 12 High St".
            var streetNumber: String? = ""
            location.extras?.let {
                address = it.getString("ADDRESS")?.trim()
                streetNumber = it.getString("STREET_NUMBER")
            } ?: let {
                address = location.provider?.trim()
            }

            when {
                name.isNotNullOrBlank() && streetNumber.isNotNullOrBlank() && address.isNotNullOrBlank() -> "$name - $streetNumber $address"
                streetNumber.isNotNullOrBlank() && address.isNotNullOrBlank() -> "$streetNumber $address"
                address.isNotNullOrBlank() -> address
                else -> null
            }
        }
    }

fun PointOfInterest.getMarkerTitleShortened() =
    getMarkerTitle()?.let {
        // Keeps only the text before the first comma, so "12 high st, london" becomes "12 High
        // St". WordUtils capitalizes the first letter of each word.
        if (it.contains(",")) {
            WordUtils.capitalize(it.substring(0, it.indexOf(",")))
        } else {
            WordUtils.capitalize(it)
        }
    }

fun PointOfInterest.getModalIcon() = when {
    // The order of these checks sets precedence, so a point that is both an airport and a favorite
    // gets the airport icon.
    isAirport -> ModalIcon.AIRPORT
    isFavorite -> ModalIcon.FAVORITE
    type == "train_station" -> ModalIcon.TRAIN
    else -> ModalIcon.POPULAR_PLACE
}

fun PointOfInterest.getNameFromAddress(): String =
    address!!.let {
        if (it.contains(",")) {
            WordUtils.capitalize(it.substring(0, it.indexOf(",")).trim())
        } else {
            WordUtils.capitalize(it)
        }
    }

fun PointOfInterest.getRemainingAddress(): String =
    address!!.let {
        if (it.contains(",")) {
            WordUtils.capitalize(it.substring(it.indexOf(",") + 1).trim())
        } else {
            WordUtils.capitalize(it)
        }
    }

fun PointOfInterest?.isHome() = this?.type?.equals("home") ?: false

fun PointOfInterest?.isHomeOrWork() = this.isHome() || this.isWork()

fun PointOfInterest.isInAirportArea(pois: ArrayList<PointOfInterest>) =
    pois.filter {
        it.isAirport
    }.any {
        // True when this point lies within the radius of any airport in the list. An empty list
        // gives false.
        location.distanceTo(it.location) < it.location.radius
    }

/**
 * A null receiver counts as not special, as it does in isHome and isWork.
 */
fun PointOfInterest?.isSpecialPoi() = this?.isFavorite ?: false || this?.isRecent ?: false || this?.isSearch ?: false || this?.isPoi ?: false

fun PointOfInterest?.isWork() = this?.type?.equals("work") ?: false
