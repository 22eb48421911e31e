package uk.zenmelin.data.repository

import uk.zenmelin.old.domain.model.AppSettings
import uk.zenmelin.old.domain.model.Country
import uk.zenmelin.old.domain.model.VehicleType

/**
 * App-wide data held for the session: settings, vehicle types and the country list.
 */
interface AppDataRepository {

    val vehicleTypeList: List<VehicleType>

    val appSettings: AppSettings?

    /**
     * When the in-region message was last shown, by company id.
     */
    val inRegionMessageMap: MutableMap<Int, Long>

    fun getCountries(): List<Country>

    fun filterCountries(query: String, countries: List<Country>): List<Country>

    fun getAllCountriesExcept(countries: List<Country>): List<Country>

    fun getCountryByCode(code: String): Country

    fun setAppSettings(appSettings: AppSettings)

    fun setCountries(countries: List<Country>)

    fun setFirebaseInstanceId(firebaseInstanceId: String)

    fun setInRegionMessage(companyId: Int, value: Long)

    fun setVehicleTypeList(list: List<VehicleType>)
}
