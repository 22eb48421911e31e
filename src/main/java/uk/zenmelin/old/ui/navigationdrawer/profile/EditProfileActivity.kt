/*
 * Screen for editing the signed-in user's first name, last name, email and profile picture, backed
 * by EditProfileViewModel. onCreate wires the views, subscribes to the view model's LiveData and
 * asks it to reload the user, whose data then fills the fields and avatar. Text edits feed the
 * view model, which decides whether the save button is enabled. A picture tap checks the camera
 * permission, then either opens a camera/gallery chooser or clears the current picture; the chosen
 * image is resized by Picasso into a file whose Uri goes to updateProfile along with the
 * deletePicture flag. On success the temporary files are deleted and a success modal is shown; any
 * result from that modal finishes the screen.
 */
package uk.zenmelin.old.ui.navigationdrawer.profile

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore

import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import com.adyen.checkout.components.extensions.toast
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import dagger.android.AndroidInjection

import java.io.File
import java.io.Serializable

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_edit_profile.*

import timber.log.Timber

import uk.zenmelin.R
import uk.zenmelin.common.Result
import uk.zenmelin.common.ViewModelFactory
import uk.zenmelin.data.user.domain.User
import uk.zenmelin.feature.editprofile.EditProfileViewModel
import uk.zenmelin.feature.updatepassword.UpdatePasswordActivity
import uk.zenmelin.feature.updatephone.PhoneNumberActivity
import uk.zenmelin.old.domain.ErrorMessageUtil
import uk.zenmelin.old.domain.core.BaseActivity
import uk.zenmelin.old.domain.core.NKeyboardController
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsController
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsEvents
import uk.zenmelin.old.domain.webservice.RestApiError
import uk.zenmelin.ui.modal.ModalIcon
import uk.zenmelin.ui.modal.SingleActionModalDialog
import uk.zenmelin.ui.modal.modalinterface.ModalDialogInterface
import uk.zenmelin.util.BitmapUtils
import uk.zenmelin.util.afterTextChanged
import uk.zenmelin.util.loadUserAvatar
import uk.zenmelin.util.loadUserAvatarForUri
import uk.zenmelin.util.setThemeColors
import uk.zenmelin.util.setVisibleOrGone

class EditProfileActivity : BaseActivity(), ModalDialogInterface {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val editProfileViewModel: EditProfileViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var analyticsController: AnalyticsController

    /**
     * Path of the file the camera writes to, set in openImageIntent; used to read the capture's
     * rotation and deleted after a successful save.
     */
    private var cameraOutputFilePath: String? = null
    /**
     * Uri passed to updateProfile: set to the camera FileProvider Uri before the chooser opens,
     * replaced by the gallery copy, then by the resized copy from the Picasso target; null after
     * the picture is cleared or the chooser is cancelled.
     */
    private var imageFileUri: Uri? = null
    /**
     * Keeps the gallery copy's Uri so deleteFiles can still remove it after imageFileUri has been
     * replaced by the resized copy.
     */
    private var galleryCopyUri: Uri? = null
    /**
     * True while the avatar shows a real picture; decides whether a picture tap opens the chooser
     * or clears the picture.
     */
    private var hasImage: Boolean = false
    /**
     * Sent to updateProfile; set when the user clears the picture and reset once a new picture
     * loads.
     */
    private var deletePicture: Boolean = false

    /**
     * Held in a field because Picasso keeps only a weak reference to a Target, so a local would be
     * collected before the load finishes.
     */
    private var imageTarget: Target? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_profile)
        // The view model is created lazily by viewModels, so viewModelFactory must be injected
        // before setupObservers first touches it.
        AndroidInjection.inject(this)

        setupView()
        setupObservers()

        editProfileViewModel.refreshUserData()
    }

    private fun setupView() {
        editProfileCloseIv.setOnClickListener { finish() }
        editProfileIv.setOnClickListener { onProfilePictureUpdateRequest() }
        editProfileAddIv.setOnClickListener { onProfilePictureUpdateRequest() }
        // Each edit sends all three values to the view model; the outcome returns through the
        // buttonState observer.
        editProfileFirstNameEt.afterTextChanged { _, _, _ -> refreshButtonState() }
        editProfileLastNameEt.afterTextChanged { _, _, _ -> refreshButtonState() }
        editProfileEmailEt.afterTextChanged { _, _, _ -> refreshButtonState() }

        editProfileChangePhoneNumberLabelTv.setOnClickListener {
            analyticsController.sendEventToFirebase(AnalyticsEvents.EDIT_PHONE_NUMBER)
            startActivity(PhoneNumberActivity.getIntent(this))
        }

        editProfileChangePasswordLabelTv.setOnClickListener {
            analyticsController.sendEventToFirebase(AnalyticsEvents.EDIT_PASSWORD)
            startActivity(UpdatePasswordActivity.getIntent(this))
        }

        editProfileSaveBtn.setThemeColors()
        editProfileSaveBtn.setOnClickListener {
            NKeyboardController.hideKeyboard(this)
            editProfileViewModel.updateProfile(
                editProfileFirstNameEt.text.toString(),
                editProfileLastNameEt.text.toString(),
                editProfileEmailEt.text.toString(),
                imageFileUri,
                deletePicture
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Timber.d("onRequestPermissionResult")

        // A cancelled permission request can arrive with empty arrays, and indexing them would
        // throw.
        if (permissions.isEmpty() || grantResults.isEmpty()) return

        // 124 is the camera permission request code
        if (requestCode == 124
            && permissions[0] == Manifest.permission.CAMERA
        ) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                // Clicking again re-runs onProfilePictureUpdateRequest now that the permission is
                // held, so the user need not tap a second time.
                editProfileIv.performClick()
        }
    }

    override fun onModalDialogResult(
        requestCode: Int,
        action: ModalDialogInterface.Action,
        data: Serializable?
    ) {
        // Only the success dialog uses this code, so any action on it closes the screen.
        if (requestCode == PROFILE_UPDATED_SUCCESS_CODE) finish()
    }

    private fun setupObservers() {
        observeUserData()
        observeButtonState()
        observeEvents()
    }

    private fun observeUserData() {
        editProfileViewModel.userData.observe(this) {
            editProfileNameTv.text = getString(R.string.profile_user_name_pattern, it.firstName, it.lastName)
            // setText fires the afterTextChanged listeners, so loading data also recomputes the
            // button state.
            editProfileFirstNameEt.setText(it.firstName)
            editProfileLastNameEt.setText(it.lastName)
            editProfileEmailEt.setText(it.email)
            editProfileIv.loadUserAvatar(
                it.imageUrl,
                R.drawable.profile_image_placeholder,
                R.drawable.profile_image_placeholder,
                {
                    // Only a successful avatar load marks the picture as present; after a failure
                    // the next tap opens the chooser instead of clearing.
                    hasImage = true
                    animateAddButtonToEnd()
                },
                { Timber.e("Loading user avatar failed.") }
            )
        }
    }

    private fun observeButtonState() {
        editProfileViewModel.buttonState.observe(this) { enabled ->
            editProfileSaveBtn.isEnabled = enabled
        }
    }

    private fun observeEvents() {
        editProfileViewModel.updateProfileEvent.observe(this) { state ->
            progressBar.setVisibleOrGone(state is Result.Loading)
            // Loading disables save and shows the progress bar; Success and Error re-enable save,
            // and the when below ignores Loading.
            editProfileSaveBtn.isEnabled = state !is Result.Loading
            when (state) {
                is Result.Success -> {
                    handleUpdateProfileSuccess(state.data)
                }
                is Result.Error -> handleError(state.exception)
            }
        }
    }

    private fun handleUpdateProfileSuccess(payload: User) {
        Timber.d("User successfully updated --> " + payload)
        deleteFiles()
        analyticsController.sendEventToFirebase(AnalyticsEvents.EDIT_PROFILE_SUCCESS)
        SingleActionModalDialog.showDialog(
            supportFragmentManager,
            icon = ModalIcon.SUCCESS,
            title = getString(R.string.default_success),
            message = getString(R.string.user_updateUserSuccess),
            cta = getString(R.string.default_ok),
            requestCode = PROFILE_UPDATED_SUCCESS_CODE
        )
    }

    private fun deleteFiles() {
        // Each of up to three paths is skipped when null; the result of File.delete is not
        // checked.
        cameraOutputFilePath?.let { filePath ->
            val file = File(filePath)
            file.delete()
        }
        imageFileUri?.let { uri ->
            uri.path?.let {
                val file = File(it)
                file.delete()
            }
        }
        galleryCopyUri?.path?.let { File(it).delete() }
    }



    private fun handleError(throwable: Throwable) {
        analyticsController.sendEventToFirebase(AnalyticsEvents.EDIT_PROFILE_FAILURE)
        // A RestApiError goes to the base handler and an error dialog for the USERS_UPDATE API;
        // any other throwable gets the generic error dialog.
        when (throwable) {
            is RestApiError -> handleRestApiError(
                throwable,
                ErrorMessageUtil.API.USERS_UPDATE
            )
            else -> showUnknownErrorDialog()
        }
    }

    override fun handleRestApiError(restApiError: RestApiError, api: ErrorMessageUtil.API?) {
        // The base handling runs before the error dialog is shown.
        super.handleRestApiError(restApiError, api)
        SingleActionModalDialog.showErrorDialog(supportFragmentManager, restApiError, api)
    }

    private fun onProfilePictureUpdateRequest() {
        NKeyboardController.hideKeyboard(this)
        analyticsController.sendEventToFirebase(AnalyticsEvents.ADD_PHOTO)

        if (ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Uses code 124, the code onRequestPermissionsResult checks before it retries the
            // click.
            ActivityCompat.requestPermissions(
                this,
                arrayOf<String>(Manifest.permission.CAMERA),
                124
            )
        } else {
            if (!hasImage) {
                openImageIntent()
            } else {
                // Removing a picture changes none of the text fields, so save is enabled here
                // directly rather than through the view model.
                editProfileSaveBtn.isEnabled = true
                deletePicture = true
                hasImage = false
                animateAddButtonToStart()
                imageFileUri = null
                editProfileIv.setImageResource(R.drawable.profile_image_placeholder)
            }
        }
    }

    private fun animateAddButtonToEnd() {
        // Turns the add icon to 225 degrees over 1600 ms while a picture is shown;
        // animateAddButtonToStart turns it back to 0.
        editProfileAddIv.animate().rotation(ADD_IMAGE_END_ROTATION).setDuration(ADD_IMAGE_DURATION_MS)
            .setInterpolator(FastOutSlowInInterpolator()).start()
    }

    private fun animateAddButtonToStart() {
        editProfileAddIv.animate().rotation(ADD_IMAGE_INITIAL_ROTATION).setDuration(ADD_IMAGE_DURATION_MS)
            .setInterpolator(FastOutSlowInInterpolator()).start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                var rotation = 0f

                //if camera image
                if (data == null || data.action != null && data.action == MediaStore.ACTION_IMAGE_CAPTURE || data.data == null) {
                    rotation = BitmapUtils.getRotationForBitmapPath(cameraOutputFilePath)
                } else {
                    val selectedImageUri = data.data
                    // A gallery pick is decoded from its content Uri and saved through
                    // BitmapUtils.saveBitmap; the returned Uri becomes the image to upload.
                    imageFileUri = selectedImageUri?.let {
                        val bitmap =
                            contentResolver.openInputStream(it).use { stream -> BitmapFactory.decodeStream(stream) }
                        BitmapUtils.saveBitmap(this, bitmap)
                    }
                    galleryCopyUri = imageFileUri
                }

                imageTarget = object : Target {
                    override fun onBitmapFailed(errorDrawable: Drawable?) {
                        Timber.i("target: onBitmapFailed")
                        editProfileSaveBtn.isEnabled = true
                    }

                    override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                        Timber.i("target: onBitmapLoaded")
                        imageFileUri = BitmapUtils.saveBitmap(this@EditProfileActivity, bitmap)
                        editProfileSaveBtn.isEnabled = true
                    }

                    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                        Timber.i("target: onPrepareLoad")
                    }
                }

                // Save stays disabled until the target below reports success or failure, so
                // updateProfile cannot receive the Uri before the resized copy replaces it.
                editProfileSaveBtn.isEnabled = false
                // centerCrop scales until the image fills 800x800, then trims the rest: a
                // 3000x4000 photo is scaled by 800/3000 to 800x1067, then cropped to 800x800.
                Picasso.with(this)
                    .load(imageFileUri)
                    .resize(PROFILE_PICTURE_SIZE, PROFILE_PICTURE_SIZE)
                    .centerCrop()
                    .rotate(rotation)
                    .placeholder(R.drawable.profile_image_placeholder)
                    .error(R.drawable.profile_image_placeholder)
                    .into(imageTarget)

                // The avatar view loads the same Uri separately; its success marks the picture as
                // present and cancels any pending deletion.
                editProfileIv.loadUserAvatarForUri(
                    imageFileUri,
                    rotation,
                    R.drawable.profile_image_placeholder,
                    R.drawable.profile_image_placeholder,
                    {
                        Timber.i("Loading profile picture from URI success.")
                        hasImage = true
                        deletePicture = false
                        animateAddButtonToEnd()
                    },
                    { Timber.e("Loading profile picture from URI failed.") }
                )

            } else if (resultCode != RESULT_CANCELED)
                // A result other than OK or CANCELED shows an error toast and leaves imageFileUri
                // unchanged.
                this.toast(getString(R.string.capture_image_error))
            else {
                Timber.e("selecting picture cancelled")
                // Clears the camera Uri set before the chooser opened, so a cancelled pick uploads
                // nothing.
                imageFileUri = null
            }
        }
    }

    private fun openImageIntent() {
        // Determine Uri of camera image to save.
        val imageFileName = "zenmelin_" + System.currentTimeMillis() + ".jpg"
        val filesDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // getUriForFile throws unless a FileProvider with this authority is declared for the app.
        val authority = applicationContext.packageName + ".provider"
        val file = File(filesDir, imageFileName)
        cameraOutputFilePath = file.path
        imageFileUri = FileProvider.getUriForFile(this, authority, file)

        val cameraIntents = ArrayList<Intent>()
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // With EXTRA_OUTPUT the camera writes the full-size photo to this Uri, and the returned
        // Intent may be null or have no Uri, which is what onActivityResult tests for.
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageFileUri)
        cameraIntents.add(captureIntent)

        // Filesystem.
        val galleryIntent = Intent()
        galleryIntent.type = TYPE_IMAGE_ALL
        galleryIntent.action = Intent.ACTION_GET_CONTENT

        // Chooser of filesystem options.
        val chooserIntent = Intent.createChooser(
            galleryIntent, getString(R.string.default_pickImageSource)
        )
        // The chooser is built around the gallery GET_CONTENT intent; EXTRA_INITIAL_INTENTS adds
        // the camera capture to the same list.
        chooserIntent.putExtra(
            Intent.EXTRA_INITIAL_INTENTS,
            cameraIntents.toTypedArray<Parcelable>()
        )

        // Camera and gallery share request code 1; onActivityResult tells them apart by the
        // returned Intent.
        startActivityForResult(chooserIntent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE)
    }

    private fun refreshButtonState() {
        editProfileViewModel.refreshButtonState(
            editProfileFirstNameEt.text.toString(),
            editProfileLastNameEt.text.toString(),
            editProfileEmailEt.text.toString()
        )
    }

    companion object {
        /**
         * Request codes 1 and 2 arrive through different callbacks, activity results and modal
         * results, and PROFILE_PICTURE_SIZE is the square edge in pixels of the uploaded picture.
         */
        private const val ADD_IMAGE_DURATION_MS = 1600L
        private const val ADD_IMAGE_END_ROTATION = 225f
        private const val ADD_IMAGE_INITIAL_ROTATION = 0f
        private const val PROFILE_PICTURE_SIZE = 800
        private const val CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 1
        private const val PROFILE_UPDATED_SUCCESS_CODE = 2
        private const val TYPE_IMAGE_ALL = "image/*"
    }
}
