/*
 * Reads a photo's EXIF orientation as a rotation in degrees. Also saves bitmaps as full-quality
 * JPEGs in the app's external pictures folder and registers each file with the media scanner.
 */
package uk.zenmelin.util

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import androidx.exifinterface.media.ExifInterface
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object BitmapUtils {

    const val NO_ROTATION = 0F
    private const val JPEG_FULL_QUALITY = 100
    private const val TIMESTAMP_FORMAT = "yyyyMMdd_HHmmss"

    fun getRotationForBitmapPath(bitmapPath: String?): Float {
        // A null path, a normal orientation, or a mirrored or transposed one all give 0F.
        return when (bitmapPath?.let { ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)}) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90F
            ExifInterface.ORIENTATION_ROTATE_180 -> 180F
            ExifInterface.ORIENTATION_ROTATE_270 -> 270F
            else -> 0F
        }
    }

    fun saveBitmap(context: Context, bitmap: Bitmap): Uri {
        val filePath = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // Names resolve only to the second, so two saves within the same second share a name and
        // the later file replaces the earlier one.
        val imageName = "IMG_" + SimpleDateFormat(TIMESTAMP_FORMAT, Locale.ROOT).format(Date()) + ".jpg"
        val toPath = File(filePath, imageName)
        try {
            val bytes = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_FULL_QUALITY, bytes)
            FileOutputStream(toPath).use { output ->
                output.write(bytes.toByteArray())
            }
        } catch (ioE: IOException) {
            // A write failure is only logged. The scan and the returned URI still point at the
            // intended path.
            ioE.printStackTrace()
        }
        MediaScannerConnection.scanFile(context, arrayOf(toPath.toString()), null, null)

        return Uri.fromFile(toPath)
    }
}
