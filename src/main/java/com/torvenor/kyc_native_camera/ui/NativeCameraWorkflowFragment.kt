/*
 * Runs one media capture for the hosting activity. On creation it reads the accepted types from
 * the activity-scoped view model, then shows a storage-or-camera choice, opens a file picker, or
 * checks camera permissions before launching the system image or video capture. Each result
 * callback stores the media in the view model's mediaFileUri. Images then pass through cropping
 * and/or compression before finishActivityWithData returns the URI. Failures, cancels and back
 * presses in these callbacks go through close, which sets a result and finishes the activity. The
 * launchers are property initializers, so they are registered before onCreate calls
 * startCameraEvent.
 */
package com.torvenor.kyc_native_camera.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.core.net.toFile
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.torvenor.torvenor_permissions.PermissionsActivity
import com.torvenor.digioimageprocess.compressor.TorvenorCompressor
import com.torvenor.digioimageprocess.cropper.CropImage
import com.torvenor.digioimageprocess.cropper.CropImageView
import com.torvenor.kyc_native_camera.R
import com.torvenor.kyc_native_camera.viewmodel.NativeCameraWorkflowViewModel

import `in`.torvenor.sdk.gateway.TorvenorConstants
import `in`.torvenor.sdk.gateway.enums.TorvenorErrorCode
import `in`.torvenor.sdk.gateway.enums.ModuleType

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class NativeCameraWorkflowFragment : Fragment() {
  /**
   * Crop aspect settings: they stay 1:1 and unfixed unless cropImage switches them to a fixed
   * 4:2.5 for non-selfie images.
   */
  private var ratioX = 1f
  private var ratioY = 1f
  private lateinit var nativeCameraWorkflowViewModel: NativeCameraWorkflowViewModel

  /**
   * Decoded from the capture file only as a readability check; the use button and the preview-skip
   * path continue only when it is non-null.
   */
  private var imageBitmap: Bitmap? = null
  /**
   * Temp file the camera app writes into through EXTRA_OUTPUT; handleMediaCaptureResult reads it
   * back after a successful capture.
   */
  private var mediaPath: File? = null

  /**
   * Drives both the camera facing extra and the next step after capture: true compresses without
   * cropping, false crops first.
   */
  private var isFrontCamera = true
  /**
   * Set to true once any accepted type contains "image" and only ever set to true here; it selects
   * image versus video for the picker, permissions and capture.
   */
  private var isImage = false
  private var isSelfie = false
  private var fixRatio = false
  private var isCropping = false
  private var cancelMessage: Int? = null
  private var imageTaken: ImageView? = null
  private var rootView: View? = null
  private var retakeButton: Button? = null
  private var useImageButton: Button? = null
  private var storageSelectionDialog: AlertDialog? = null
  /**
   * Reads the crop result before checking the code; on RESULT_OK the cropped URI replaces the
   * source URI and goes to compression, and any other code does nothing.
   */
  private var cropActivityResult =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      val activityResult = CropImage.getActivityResult(result.data)
      if (result.resultCode == AppCompatActivity.RESULT_OK) {
        val resultUri = activityResult.uri
        nativeCameraWorkflowViewModel.mediaFileUri = resultUri
        compressImage()
      }
    }

  private var compressedFile: File? = null

  /**
   * parseResult turns the picker result into a URI array, and only the first entry is used. Images
   * go on to cropping, while videos are returned as picked. A result with no data URI closes with
   * a fail code.
   */
  private val fileChooserActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult())
  { activityResult ->
    if (activityResult?.data?.data != null) {
      val results = activityResult.data?.let {
        WebChromeClient.FileChooserParams.parseResult(
          activityResult.resultCode, activityResult.data
        )
      }
      if (results != null && results[0] != null) {
        nativeCameraWorkflowViewModel.mediaFileUri = results[0]
        if (isImage) {
          cropImage()
        } else {
          finishActivityWithData()
        }
      }
    } else {
      close(
        TorvenorConstants.RESPONSE_CODE_FAIL,
        "Failed to get file from storage",
        1002, "", ""
      )
    }
  }

  /**
   * The camera writes to mediaPath rather than returning data, so only the result code is checked
   * here.
   */
  private val takePicture = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
    if (result.resultCode == AppCompatActivity.RESULT_OK) {
      handleMediaCaptureResult()
    } else {
      Toast.makeText(requireContext(), "Media capture failed", Toast.LENGTH_SHORT).show()
      close(
        TorvenorConstants.RESPONSE_CODE_FAIL,
        "Media capture failed",
        1002, ""
      )
    }
  }

  /**
   * Unlike image capture, the video URI comes from the result intent. A valid URI swaps this
   * fragment for the video preview fragment instead of finishing the activity.
   */
  private val takeVideo = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
    if (result.resultCode == AppCompatActivity.RESULT_OK) {
      if (result.data != null && result.data?.data != null) {
        nativeCameraWorkflowViewModel.mediaFileUri = result.data!!.data
        if (nativeCameraWorkflowViewModel.mediaFileUri != null) {
          requireActivity().supportFragmentManager
            .beginTransaction()
            .replace(R.id.nav_host_fragment_container, TorvenorVideoPreviewFragment())
            .commit()
        }
      } else {
        Toast.makeText(requireContext(), "Failed to capture video", Toast.LENGTH_SHORT).show()
        close(
          TorvenorConstants.RESPONSE_CODE_FAIL,
          "Media capture failed",
          1002, ""
        )
      }
    } else {
      Toast.makeText(requireContext(), "Media capture failed", Toast.LENGTH_SHORT).show()
      close(
        TorvenorConstants.RESPONSE_CODE_FAIL,
        "Media capture failed",
        1002, ""
      )
    }
  }

  /**
   * Anything other than RESULT_OK closes with the permissions-required code, and the stringified
   * "permissions" extra from the returned intent is passed along.
   */
  private val cameraPermissionsActivityLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
      if (it.resultCode == AppCompatActivity.RESULT_OK) {
        openCameraFragments()
      } else {
        close(
          TorvenorErrorCode.TORVENOR_PERMISSIONS_REQUIRED.errorCode,
          TorvenorErrorCode.TORVENOR_PERMISSIONS_REQUIRED.message,
          TorvenorErrorCode.TORVENOR_PERMISSIONS_REQUIRED.errorCode, "",
          it.data?.getSerializableExtra("permissions")?.toString()
        )
      }
    }

  /**
   * CAMERA is always requested, and RECORD_AUDIO is added only for video. For example,
   * isImage=false sends [CAMERA, RECORD_AUDIO] as a String array under "permissions".
   */
  private fun checkRequiredPermission(isImage: Boolean) {
    val requiredPermissions = mutableListOf<String>().apply {
      add(Manifest.permission.CAMERA)
      if (!isImage) {
        add(Manifest.permission.RECORD_AUDIO)
      }
    }

    val permissionIntent = Intent(
      requireActivity(),
      PermissionsActivity::class.java
    ).apply {
      putExtra("permissions", requiredPermissions.toTypedArray<String>())
    }
    cameraPermissionsActivityLauncher.launch(permissionIntent)
  }

  /**
   * Kotlin binds four-argument calls to this overload rather than the one with a default, and this
   * overload forwards null permissions.
   */
  private fun close(responseCode: Int, message: String, errorCode: Int, failingUrl: String) {
    close(
      responseCode, message, errorCode, failingUrl, null
    )
  }

  /**
   * toFile() accepts only file-scheme URIs, and any exception here is just logged. compressedFile
   * then keeps its previous value, so on a first run the uncompressed URI is returned.
   */
  private fun compressImage() {
    try {
      compressedFile =
        TorvenorCompressor(requireContext()).compressToFile(nativeCameraWorkflowViewModel.mediaFileUri?.toFile())
    } catch (e: Exception) {
      Log.e("Image_error", "compression not done")
    }
    compressedFile?.apply {
      nativeCameraWorkflowViewModel.mediaFileUri = Uri.fromFile(this)
    }
    finishActivityWithData()
  }

  private fun cropImage() {
    // Non-selfie images are cropped to a fixed card-like ratio
    if (!isSelfie) {
      ratioX = 4F
      ratioY = 2.5F
      fixRatio = true
    }
    isCropping = true
    // The result comes back to cropActivityResult, which compresses and finishes.
    CropImage.activity(nativeCameraWorkflowViewModel.mediaFileUri)
      .setAspectRatio(ratioX, ratioY)
      .setFixAspectRatio(fixRatio)
      .setGuidelines(CropImageView.Guidelines.ON)
      .start(cropActivityResult, requireActivity(), this)
  }

  /**
   * Does nothing when mediaFileUri is null, so the activity stays open. Otherwise it returns
   * RESULT_OK with the URI under "mediaFileUri" and the module tag.
   */
  private fun finishActivityWithData() {
    nativeCameraWorkflowViewModel.mediaFileUri?.let { uri ->
      val intent = Intent().apply {
        putExtra("mediaFileUri", uri)
        putExtra("module", ModuleType.KYC_NATIVE.toString())
      }
      requireActivity().setResult(AppCompatActivity.RESULT_OK, intent)
      requireActivity().finish()
    }
  }

  /**
   * Without previewSkip, the root view is shown so the user can retake or accept. With
   * previewSkip, it continues straight to compression or cropping, but only if the file decoded to
   * a bitmap.
   */
  private fun handleMediaCaptureResult() {
    imageBitmap = BitmapFactory.decodeFile(mediaPath?.absolutePath)
    imageTaken?.scaleType = ImageView.ScaleType.CENTER_INSIDE
    nativeCameraWorkflowViewModel.mediaFileUri = mediaPath?.let { Uri.fromFile(it) }
    imageTaken?.setImageURI(nativeCameraWorkflowViewModel.mediaFileUri)
    if (!nativeCameraWorkflowViewModel.previewSkip) {
      rootView?.visibility = View.VISIBLE
    } else {
      if (imageBitmap != null) {
        if (isFrontCamera) {
          this.compressImage()
        } else {
          this.cropImage()
        }
      }
    }
  }

  /**
   * The MIME filter follows isImage, and CATEGORY_OPENABLE limits results to content that can be
   * opened as a stream.
   */
  private fun launchFilePicker() {
    val chooseFile = Intent(Intent.ACTION_GET_CONTENT)
    chooseFile.addCategory(Intent.CATEGORY_OPENABLE)
    if (isImage) {
      chooseFile.type = "image/*"
    } else {
      chooseFile.type = "video/*"
    }
    fileChooserActivity.launch(chooseFile)
  }

  /**
   * The temp file is shared through FileProvider under packageName + ".fileprovider", and that
   * authority must match a declared provider. Any exception, including from file creation, closes
   * with a fail code.
   */
  private fun openCamera() {
    val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    try {
      mediaPath = createNewImageFile(requireContext())
      val photoURI = FileProvider.getUriForFile(
        requireContext(),
        requireActivity().packageName + ".fileprovider", mediaPath!!
      )
      cameraIntent.putExtra("android.intent.extras.CAMERA_FACING", if (isFrontCamera) 1 else 0)
      cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
      takePicture.launch(cameraIntent)
    } catch (e: Exception) {
      close(
        TorvenorConstants.RESPONSE_CODE_FAIL,
        e.message.toString(),
        1002, ""
      )
    }
  }

  private fun openCameraFragments() {
    if (isImage) {
      openCamera()
    } else {
      takeVideo()
    }
  }


  /**
   * With captureEnabled false, images get a dialog and videos go straight to the picker. With
   * captureEnabled true, the front camera is used after the permission check.
   */
  private fun startCameraEvent() {
    nativeCameraWorkflowViewModel.acceptType?.forEach {
      it.apply {
        if (it.contains("image")) {
          isImage = true
        }
      }
    }
    Log.e("HostWeb", "startCameraEvent isImage $isImage ")
    if (!nativeCameraWorkflowViewModel.captureEnabled) {
      if (isImage) {
        storageSelectionDialog = AlertDialog.Builder(requireContext())
          .setMessage(R.string.storage_selection)
          .setPositiveButton(R.string.file_storage) { _, _ ->
            launchFilePicker()
            storageSelectionDialog?.dismiss()
          }
          .setNegativeButton(R.string.camera_capture) { _, _ ->
            isFrontCamera = false
            checkRequiredPermission(isImage)
            storageSelectionDialog?.dismiss()
          }
          .show()
        // Cancelling the dialog (back or outside tap) closes with the cancel code and -1000.
        storageSelectionDialog?.setOnCancelListener {
          close(
            TorvenorConstants.RESPONSE_CODE_CANCEL,
            "File selection cancelled", -1000, ""
          )
        }
      } else {
        launchFilePicker()
      }

    } else {
      isFrontCamera = true
      checkRequiredPermission(isImage)
    }
  }

  /**
   * Limits size to 10 × 1024 × 1024 = 10,485,760 bytes and quality to 0 (low). The duration in
   * seconds comes from cameraStateObject.videoLength, or 10 when that is absent.
   */
  private fun takeVideo() {
    val videoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
    videoIntent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 10L * 1024 * 1024)
    videoIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0)
    videoIntent.putExtra(
      MediaStore.EXTRA_DURATION_LIMIT, nativeCameraWorkflowViewModel.cameraStateObject?.videoLength ?: 10
    )
    try {
      takeVideo.launch(videoIntent)
    } catch (e: java.lang.Exception) {
      close(
        TorvenorConstants.RESPONSE_CODE_FAIL,
        e.message.toString(),
        1002, ""
      )
    }
  }

  @Throws(IOException::class)
  fun createNewImageFile(context: Context): File {
    val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
    val fileName = "JPEG_${timeStamp}_"
    val imageFile = File.createTempFile(fileName, ".jpg", context.cacheDir)
    imageFile.absolutePath.toString()
    return imageFile
  }

  /**
   * The view model is scoped to the activity, so mediaFileUri and state outlive this fragment
   * being replaced by the video preview. Capture starts here, before any view exists, on each
   * creation.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    cancelMessage = R.string.kyc_cancel_message
    nativeCameraWorkflowViewModel = ViewModelProvider(requireActivity())[NativeCameraWorkflowViewModel::class.java]
    nativeCameraWorkflowViewModel.previewSkip = nativeCameraWorkflowViewModel.cameraStateObject?.isPreviewSkip ?: false
    startCameraEvent()
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.torvenor_camera_workflow, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Bound to viewLifecycleOwner, so the callback is removed with the view; back press closes
    // with RESPONSE_BACK_PRESS.
    requireActivity().onBackPressedDispatcher.addCallback(
      viewLifecycleOwner,
      object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
          close(
            TorvenorConstants.RESPONSE_BACK_PRESS,
            "User cancelled by back press",
            1002, ""
          )
        }
      })
  }

  /**
   * Views are looked up again on every resume. The root stays hidden until a URI exists, so the
   * preview appears only after a capture.
   */
  override fun onResume() {
    super.onResume()
    rootView = view?.findViewById(R.id.native_camera_root)
    if (nativeCameraWorkflowViewModel.mediaFileUri == null) {
      rootView?.visibility = View.GONE
    }
    retakeButton = view?.findViewById(R.id.retake_image)
    retakeButton?.text = if (isImage) "Retake Image" else "Retake Video"
    useImageButton = view?.findViewById(R.id.use_this_image)
    useImageButton?.text = if (isImage) "Use this Image" else "Use this Video"
    imageTaken = view?.findViewById(R.id.captured_image_preview)
    // Retake clears the URI and reruns the whole start flow, including the dialog or permission
    // check.
    retakeButton?.setOnClickListener {
      nativeCameraWorkflowViewModel.mediaFileUri = null
      startCameraEvent()
    }
    // Mirrors the preview-skip path in handleMediaCaptureResult.
    useImageButton?.setOnClickListener {
      if (imageBitmap != null) {
        if (isFrontCamera) {
          this.compressImage()
        } else {
          this.cropImage()
        }
      }
    }
  }

  override fun onStop() {
    // Dismissed when the fragment stops; only startCameraEvent creates it again.
    storageSelectionDialog?.dismiss()
    super.onStop()
  }

  /**
   * The activity result code is responseCode itself, so the caller tells fail, cancel and back
   * press apart by that code. The bundle adds the view model's current state and step, and
   * permissions is null unless the permissions launcher supplied it.
   */
  private fun close(
    responseCode: Int, message: String, errorCode: Int,
    failingUrl: String, permissions: String? = null
  ) {
    val returnIntent = Intent().apply {
      putExtra("module", ModuleType.KYC_NATIVE.toString())
      putExtra(
        "bundle", bundleOf(
          "message" to message,
          "last_state" to nativeCameraWorkflowViewModel.currentStateObject,
          "screen_name" to "Selfie capture screen",
          "step" to nativeCameraWorkflowViewModel.currentStateObject?.step,
          "response_code" to responseCode,
          "permissions" to permissions,
          "error_code" to errorCode,
          "failing_url" to failingUrl
        )
      )
    }
    requireActivity().setResult(responseCode, returnIntent)
    requireActivity().finish()
  }
}
