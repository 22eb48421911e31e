/*
 * Prepares the process at start-up: dependency injection, a one-time preference wipe, file
 * handlers on one data file, a preferred security provider and Firebase. It then loads persisted
 * Data into a shared field that saveDataAsync writes back. onCreate fixes the order of these
 * steps.
 */
package uk.zenmelin

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.appcompat.app.AppCompatDelegate
import com.google.firebase.FirebaseApp
import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication
import java.io.File
import java.security.Security
import javax.inject.Inject
import org.conscrypt.Conscrypt
import timber.log.Timber
import uk.zenmelin.data.repository.PersistenceRepository
import uk.zenmelin.di.components.DaggerAppComponent
import uk.zenmelin.old.domain.core.NScreenParameters
import uk.zenmelin.old.domain.core.filehandler.NFileHandler
import uk.zenmelin.old.domain.model.Data
import uk.zenmelin.old.domain.util.EncryptedNFileHandler
import uk.zenmelin.old.domain.util.PubnubManager

class App : DaggerApplication() {

    @JvmField
    var unauthorizedActive: Boolean = false

    /**
     * Shared in-memory state, replaced by loadData and written back by saveDataAsync.
     */
    @JvmField
    var data: Data = Data()

    @Inject
    lateinit var persistenceRepository: PersistenceRepository

    /**
     * The flag defaults to false, so the first launch clears every default preference and records
     * true; later launches skip the wipe.
     */
    private fun clearDataOnFirstExecution() {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        val isFirstExecution = sharedPreferences.getBoolean("firstExecution", false)

        if (!isFirstExecution) {
            val editor = sharedPreferences.edit()
            editor.clear()
            editor.putBoolean("firstExecution", true)
            editor.apply()
        }
    }

    /**
     * Deletes ZoomTables.data once, using a separate preferences file whose "fixed" key, checked
     * only for presence, records that it ran.
     */
    private fun clearFaultyGoogleData() {
        val sharedPreferences = getSharedPreferences("google_bug_154855417", Context.MODE_PRIVATE)
        if (!sharedPreferences.contains("fixed")) {
            val f = File(this.filesDir, "ZoomTables.data")
            f.delete()
            sharedPreferences.edit().putBoolean("fixed", true).apply()
        }
    }

    private fun initApplication() {
        clearDataOnFirstExecution()
        EncryptedNFileHandler.setInstance(this, FILE_NAME)
        // Position 1 makes Conscrypt the most preferred provider for security lookups.
        Security.insertProviderAt(Conscrypt.newProvider(), 1)
    }

    private fun loadData(): Data {
        Timber.i("about to load the data")
        // Falls back to an empty Data when no handler is registered or the loaded object is not a
        // Data.
        data = (EncryptedNFileHandler.getInstance()?.loadData() as? Data) ?: Data()

        data.run {
            // Move a stored auth token into the repository and drop the old data file
            user?.let {
                persistenceRepository.saveUserToken(it.authToken)
                deleteFile(FILE_NAME)
            }
            company?.let {
                PubnubManager.reset(it.pubnub)
            }
        }

        return data
    }

    private fun loadInitData() = loadData()

    override fun onCreate() {

        instance = this

        // Injection must come before loadInitData, because loadData uses the lateinit
        // persistenceRepository, which throws while unset.
        applicationInjector().inject(this)

        initApplication()
        NScreenParameters.setScreenParameters(baseContext)
        NFileHandler.setInstance(baseContext, FILE_NAME)

        loadInitData()

        super.onCreate()

        // Allow vector drawables to be loaded from resources
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        FirebaseApp.initializeApp(this)

        clearFaultyGoogleData()
    }

    fun saveDataAsync() {
        // Does nothing if no encrypted handler has been registered.
        EncryptedNFileHandler.getInstance()?.saveDataAsync(data)
    }

    companion object {
        private const val FILE_NAME = "zenmelin.dat"
        /**
         * Assigned at the start of onCreate; reading it before then throws because it is lateinit.
         */
        lateinit var instance: App
    }

    override fun applicationInjector(): AndroidInjector<App> = DaggerAppComponent.builder().create(this)
}
