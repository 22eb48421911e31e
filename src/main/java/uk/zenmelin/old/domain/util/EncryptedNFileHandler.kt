package uk.zenmelin.old.domain.util

import android.content.Context
import android.provider.Settings
import java.io.DataInputStream
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.concurrent.Executors
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import uk.zenmelin.old.domain.core.filehandler.NFileHandler

/**
 * The legacy app data file, AES encrypted: the file starts with the 16-byte IV, then the
 * encrypted object. The key is derived from the package name and the device's ANDROID_ID, so the
 * file can only be read on the device that wrote it.
 */
class EncryptedNFileHandler private constructor(context: Context, fileName: String) :
    NFileHandler(context, fileName) {

    private val key: SecretKeySpec

    init {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
        val digest = MessageDigest.getInstance("SHA-256").digest((context.packageName + androidId).toByteArray())
        key = SecretKeySpec(digest, "AES")
    }

    /**
     * Writes on a background thread; saves run one after another in the order asked.
     */
    fun saveDataAsync(data: Serializable) {
        executor.execute { saveData(data) }
    }

    override fun wrapInput(input: InputStream): InputStream {
        val iv = ByteArray(IV_SIZE).also { DataInputStream(input).readFully(it) }
        return CipherInputStream(input, cipher(Cipher.DECRYPT_MODE, iv))
    }

    override fun wrapOutput(output: OutputStream): OutputStream {
        val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
        output.write(iv)
        return CipherOutputStream(output, cipher(Cipher.ENCRYPT_MODE, iv))
    }

    private fun cipher(mode: Int, iv: ByteArray) =
        Cipher.getInstance(TRANSFORMATION).apply { init(mode, key, IvParameterSpec(iv)) }

    companion object {
        private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
        private const val IV_SIZE = 16

        private val executor = Executors.newSingleThreadExecutor()

        private var instance: EncryptedNFileHandler? = null

        fun setInstance(context: Context, fileName: String) {
            instance = EncryptedNFileHandler(context, fileName)
        }

        fun getInstance(): EncryptedNFileHandler? = instance
    }
}
