/*
 * Builds PointOfInterest defaults for home and work, and the string field maps for creating,
 * updating or clearing a favourite place; coordinates are written with Double.toString.
 */
package uk.zenmelin.util

import uk.zenmelin.old.domain.model.PointOfInterest

object PoiUtils {
    /**
     * Uses id 0 and type "home"; createDefaultWork differs only in type "work".
     */
    fun createDefaultHome(name: String?): PointOfInterest {
        return PointOfInterest(
            0,
            name,
            true,
            "home")
    }

    fun createDefaultWork(name: String?): PointOfInterest {
        return PointOfInterest(
            0,
            name,
            true,
            "work")
    }

    /**
     * Keeps only the id and blanks address, notes and coordinates; name and type are not included.
     */
    fun getClearFavoritePlaceFieldsMap(pointOfInterest: PointOfInterest): Map<String, String> {
        return mapOf(
                "id" to pointOfInterest.id.toString(),
                "address" to "",
                "driver_notes" to "",
                "lat" to "",
                "lng" to "")
    }

    /**
     * Carries no id but includes type; the update map is the reverse, with id and without type.
     */
    fun getCreateFavoritePlaceFieldsMap(pointOfInterest: PointOfInterest): Map<String, String> {
        return mapOf("address" to pointOfInterest.address,
                "name" to pointOfInterest.name,
                "driver_notes" to pointOfInterest.notes,
                "lat" to pointOfInterest.location.latitude.toString(),
                "lng" to pointOfInterest.location.longitude.toString(),
                "type" to pointOfInterest.type)
    }

    fun getUpdateFavoritePlaceFieldsMap(pointOfInterest: PointOfInterest): Map<String, String> {
        return mapOf(
                "id" to pointOfInterest.id.toString(),
                "address" to pointOfInterest.address,
                "name" to pointOfInterest.name,
                "driver_notes" to pointOfInterest.notes,
                "lat" to pointOfInterest.location.latitude.toString(),
                "lng" to pointOfInterest.location.longitude.toString())
    }
}
