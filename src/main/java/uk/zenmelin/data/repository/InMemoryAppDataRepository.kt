/*
 * Keeps app-wide reference data in memory: vehicle types, app settings, a map of in-region message
 * values keyed by company ID, and the country list. Countries load lazily from Country.builtIn on
 * first read, and every country query goes through getCountries, so they all share that cache. The
 * Firebase instance ID is passed straight on to the user repository.
 */
package uk.zenmelin.data.repository

import android.content.Context

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.Locale

import uk.zenmelin.data.user.domain.UserRepository
import uk.zenmelin.old.domain.model.AppSettings
import uk.zenmelin.old.domain.model.Country
import uk.zenmelin.old.domain.model.VehicleType

class InMemoryAppDataRepository(
    private val userRepository: UserRepository,
    private val context: Context
) : AppDataRepository {

    private var vehicleTypes: List<VehicleType> = emptyList()

    override val vehicleTypeList: List<VehicleType>
        get() = vehicleTypes

    private var countries: List<Country> = emptyList()

    private var currentAppSettings: AppSettings? = null

    override val appSettings: AppSettings?
        get() = currentAppSettings

    override val inRegionMessageMap = mutableMapOf<Int, Long>()

    override fun getCountries(): List<Country> {
        // An empty list reloads the built-in countries and caches them, whether the list was never
        // set or was set to empty.
        return countries.ifEmpty {
            Country.builtIn(context).toList().also { countries = it }
        }
    }

    /**
     * Matches names ignoring case and drops countries already in the given list; the parameter
     * shadows the cached field of the same name.
     */
    override fun filterCountries(query: String, countries: List<Country>): List<Country> {
        return getCountries().filter { country ->
            country.name.contains(
                query,
                true
            ) && !countries.contains(country)
        }
    }

    override fun getAllCountriesExcept(countries: List<Country>): List<Country> {
        return getCountries().filterNot { country -> countries.contains(country) }
    }

    /**
     * If no country code matches (ignoring case), falls back to the first country whose code
     * equals the UK's. In that search, an exception is recorded to Crashlytics for each country
     * checked, and first throws NoSuchElementException if no country has that code.
     */
    override fun getCountryByCode(code: String): Country {
        return getCountries().find { country ->
            country.code.equals(code, true)
        } ?: getCountries().first { country ->
            FirebaseCrashlytics.getInstance().recordException(Throwable("Unsupported locale code: $code"))

            country.code.equals(Locale.UK.country, true)
        }
    }

    override fun setAppSettings(appSettings: AppSettings) {
        currentAppSettings = appSettings
    }

    override fun setCountries(countries: List<Country>) {
        this.countries = countries
    }

    override fun setFirebaseInstanceId(firebaseInstanceId: String) {
        userRepository.setFirebaseInstanceId(firebaseInstanceId)
    }

    override fun setInRegionMessage(companyId: Int, value: Long) {
        inRegionMessageMap[companyId] = value
    }

    override fun setVehicleTypeList(list: List<VehicleType>) {
        vehicleTypes = list
    }
}
