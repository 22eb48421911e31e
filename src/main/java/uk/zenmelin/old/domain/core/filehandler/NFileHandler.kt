package uk.zenmelin.old.domain.core.filehandler

import android.content.Context
import java.io.File
import java.io.InputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.OutputStream
import java.io.Serializable
import timber.log.Timber

/**
 * One object kept in a file in the app's files directory, written with Java serialization.
 * Subclasses may wrap the file streams, e.g. to encrypt them.
 */
open class NFileHandler protected constructor(context: Context, fileName: String) {

    private val file = File(context.filesDir, fileName)

    /**
     * The stored object, or null when there is no file or it can't be read.
     */
    fun loadData(): Any? {
        if (!file.exists()) return null
        return try {
            file.inputStream().use { raw -> ObjectInputStream(wrapInput(raw)).use { it.readObject() } }
        } catch (e: Exception) {
            Timber.e(e, "Failed to read ${file.name}")
            null
        }
    }

    fun saveData(data: Serializable) {
        try {
            ObjectOutputStream(wrapOutput(file.outputStream())).use { it.writeObject(data) }
        } catch (e: Exception) {
            Timber.e(e, "Failed to write ${file.name}")
        }
    }

    protected open fun wrapInput(input: InputStream): InputStream = input

    protected open fun wrapOutput(output: OutputStream): OutputStream = output

    companion object {
        private var instance: NFileHandler? = null

        fun setInstance(context: Context, fileName: String) {
            instance = NFileHandler(context, fileName)
        }
    }
}
