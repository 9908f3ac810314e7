/*
 * Runs a camera screen that first asks for permissions through a separate permissions activity,
 * then sets up and starts the CameraView and reacts to its callbacks. Intent extras and a
 * TorvenorCameraConfig parcelable are read in onCreate. They decide which permissions are
 * requested, whether capture is manual or automatic, and whether a captured image goes to a crop
 * screen (FRAME mode) or to face validation in the view model. Face events go to the view model's
 * validateFaceCheck, and only a change in its pass/fail verdict updates the overlay colors,
 * suggestion messages and capture button. The crop outcome is reported through
 * CameraLauncher.notifyCompletion, and cancels through notifyCancel, before the activity finishes.
 */
package `in`.torvenor.digiocamerakit.digiCamera.views

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.util.Pair
import android.util.Size
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider

import coil.Coil
import coil.request.ImageRequest

import com.torvenor.torvenor_permissions.PermissionsActivity
import com.torvenor.digioimageprocess.cropper.CropImage
import com.torvenor.digioimageprocess.cropper.CropImageOptions
import com.torvenor.digioimageprocess.cropper.CropImageView
import com.google.mlkit.common.MlKit

import `in`.torvenor.digiocamerakit.CameraLauncher
import `in`.torvenor.digiocamerakit.TorvenorCameraConfig
import `in`.torvenor.digiocamerakit.R
import `in`.torvenor.digiocamerakit.databinding.ActivityTorvenorCameraBinding
import `in`.torvenor.digiocamerakit.digiCamera.CameraView
import `in`.torvenor.digiocamerakit.digiCamera.enums.CaptureType
import `in`.torvenor.digiocamerakit.digiCamera.interfaces.CameraEventListener
import `in`.torvenor.digiocamerakit.digiCamera.models.CaptureOptions
import `in`.torvenor.digiocamerakit.digiCamera.viewModel.TorvenorCameraViewModel
import `in`.torvenor.digiocamerakit.utils.TorvenorCameraColors
import `in`.torvenor.digiocamerakit.utils.TorvenorPermissionRequestConfig
import `in`.torvenor.digiocamerakit.utils.adjustScreenBrightness
import `in`.torvenor.digiocamerakit.utils.isTablet
import `in`.torvenor.digiocamerakit.utils.restoreDefaultBrightness
import `in`.torvenor.digiocamerakit.utils.setMaxBrightness
import `in`.torvenor.sdk.gateway.enterAnimation
import `in`.torvenor.sdk.gateway.enums.ModuleType
import `in`.torvenor.sdk.gateway.providersList.AvailableFeatureRegistrationInterfaces

import java.io.File
import java.util.ArrayList

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements CameraEventListener so that cameraView, which is registered with this activity in
 * onCreate, delivers capture, face, video and error events straight to these overrides.
 */
class TorvenorCameraActivity : AppCompatActivity(), CameraEventListener {
    /**
     * Assigned from ViewModelProvider in onCreate, so no code may use it before then.
     */
    internal lateinit var torvenorCameraViewModel : TorvenorCameraViewModel

    private val TAG = "TorvenorCameraActivity"

    private var isImagePreview: Boolean = true
    private var skipInstructionsScreen :Boolean = false
    /**
     * Falls back to "none" when the extra is absent. checkPermissions compares it case-sensitively
     * to "video", while the FRAME checks ignore case.
     */
    private var cameraMode: String? = "none"
    /**
     * onCreate replaces this with config?.hasGeoTagging, which is false when no config was passed.
     */
    private var isLocationNeeded: Boolean = true  // default true, can be overridden

    private lateinit var binding: ActivityTorvenorCameraBinding
    private  var config: TorvenorCameraConfig? = null
    /**
     * Set only by onVideoRecordingStopped when config.isMotionSelfie is true. It is handed to
     * notifyCompletion after a successful crop and then cleared.
     */
    internal var motionVidePath: String? = null

    /**
     * Set true in onCreate. The first call to updateErrorMessagesUI consumes it and picks a
     * different message layout for that first failure.
     */
    private var isFirstLaunch :Boolean = false
    private var hideMessageJob: Job? = null
    /**
     * Holds the coroutine that turns the view model's auto-capture trigger into a capture click.
     * It is started in onStart and cancelled in onStop, so no capture fires while the activity is
     * stopped.
     */
    private var autoCaptureJob: Job? = null

    lateinit var cameraView : CameraView
    /**
     * Stays null until the first verdict arrives, so the first result from validateFaceCheck
     * always gets through the change check in onFaceDetected. updateErrorMessagesUI forces it to
     * false.
     */
    private var isLastFaceValid: Boolean? = null

    private var isFineLocationNeeded = false
    private var shouldShowSwitchCameraButton = false
    /**
     * otp and otpMessage are filled by otpInstruction and shown under the circle only while the
     * face check passes. They remain null for OTP methods that otpInstruction does not handle.
     */
    private var otp: String? = null
    private var otpMessage: String? = null

    // Crop image settings
    private var ratioX: Float = 1f
    private var ratioY: Float = 1f
    private var fixRatio: Boolean = false
    /**
     * -1 means no crop is pending. cropImage sets 203, and the crop result callback resets it to
     * -1 after handling.
     */
    private var requestCode: Int = -1

    /**
     * Guards startCameraIfNotInitialized so camera setup runs only once, even when the permission
     * flow returns RESULT_OK again after a visit to settings.
     */
    private var isCameraInitialized = false
    /**
     * When true, the next onResume clears it and runs checkPermissions again.
     */
    var returningFromSettings: Boolean = false

    private var currentPermissionRequest: TorvenorPermissionRequestConfig? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Exceptions from ML Kit initialization are caught and discarded, so onCreate always
        // carries on.
        try {
            MlKit.initialize(this)
        } catch (e: Exception) { }
        enableEdgeToEdge()
        enterAnimation()
        // Locks the screen to portrait.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding = ActivityTorvenorCameraBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root by the system bar insets, because edge-to-edge drawing would otherwise
        // place content under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        torvenorCameraViewModel = ViewModelProvider(this)[TorvenorCameraViewModel::class.java]


        isImagePreview = intent.getBooleanExtra("EXTRA_IS_IMAGE_PREVIEW", true)
        skipInstructionsScreen = intent.getBooleanExtra("EXTRA_DO_NOT_SHOW_INSTRUCTIONS", false)
        // On API 33 and later the typed overload is used. Older versions use the deprecated form
        // with a safe cast, so an extra of the wrong type gives a null config. A null config makes
        // every later config?.x check fall back to its default.
        config  = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("EXTRA_CAMERA_CONFIG", TorvenorCameraConfig::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("EXTRA_CAMERA_CONFIG") as? TorvenorCameraConfig
        }

        // An explicit extra wins. Otherwise the default is config.allowRearCamera, or false when
        // config is null.
        shouldShowSwitchCameraButton = intent.getBooleanExtra("EXTRA_SHOW_SWITCH_CAMERA", config?.allowRearCamera == true)
        cameraMode = intent.getStringExtra("EXTRA_MODE") ?: "none"
        isLocationNeeded = config?.hasGeoTagging ?: false
        isFirstLaunch = true

        // When the last back-stacked fragment is popped, the instructions container is hidden and
        // the close button returns, since openBottomDialog hid it.
        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.backStackEntryCount == 0) {
                binding.bottomSheetInstructions.visibility = GONE
                binding.dBtnClose.visibility = VISIBLE
            }
        }

        cameraView = binding.cameraView
        cameraView.setCameraEventListener(this)
        // Camera startup waits for this request. Only a RESULT_OK from the permissions activity
        // calls startCameraUIOnAllPermissions.
        checkPermissions()
        // Used by manual taps and by the auto-capture trigger alike. startLoader disables the
        // buttons before capture so a second tap cannot start another capture.
        binding.dBtnCaptureCard.setOnClickListener {
            startLoader()
            cameraView.capture()
        }
        binding.dBtnSwitchCamera.setOnClickListener {
            cameraView.toggleCameraLens()
        }
        binding.dBtnClose.setOnClickListener {
            CameraLauncher.notifyCancel()
            finish()
        }
        // FRAME mode (compared case-insensitively) hides the face circle, since that mode crops a
        // frame instead of checking a face.
        binding.circleOverlay?.visibility = if (cameraMode?.uppercase() == CaptureType.FRAME.toString()) GONE else VISIBLE
        // Both cards start hidden. startCameraUIOnAllPermissions shows them once permissions are
        // granted.
        binding.dBtnSwitchCameraCard.visibility = GONE
        binding.dBtnCaptureCard.visibility = GONE
        cameraView.setFaceDetectionStrokeColor(TorvenorCameraColors.YELLOW_FACE_CIRCLE)
        loadCorporateLogo(config?.logo)
        // The skip flag is passed as isShow: true shows the capture card unless auto-capture is
        // on, and false hides both cards.
        instruction(skipInstructionsScreen)
        if (config?.hasGeoTagging == true) {
            locationStatus()
        }

        // observeCountdownRunning is collected only while the activity is STARTED and is restarted
        // on each start.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeCountdownRunning()
            }
        }

        // Back first pops a back-stacked sheet (instructions or permission denied). Only when none
        // is open does it report a cancel and finish.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (supportFragmentManager.backStackEntryCount > 0) {
                    supportFragmentManager.popBackStack()
                    return
                }
                CameraLauncher.notifyCancel()
                this@TorvenorCameraActivity.finish()
            }
        })
    }

    /**
     * Registered as a property initializer because the Activity Result API needs launchers
     * registered before the activity reaches STARTED. The requestCode field links this result to
     * the crop launched by cropImage.
     */
    private var launchTorvenorCropActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        receivedCropActivityResult(requestCode, result.resultCode, result.data)
        requestCode = -1
    }


    /**
     * Receives the result of the crop screen.
     */
    private fun receivedCropActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the crop request code is handled. For any other value, including -1, the result is
        // ignored and the activity stays open.
        if (requestCode == 203) {
            val result = CropImage.getActivityResult(data)

            if (resultCode == RESULT_OK) {
                // The crop result's URI is turned into a file path with .path before it is
                // reported.
                val uri = result.uri.path
                CameraLauncher.notifyCompletion(this, uri,motionVidePath, "", false, "")
                motionVidePath = null
                finish()
            } else {
                CameraLauncher.notifyCancel()
                finish()
            }
        }
    }

    /**
     * Pairs with onStop, so the auto-capture collector lives only while the activity is visible.
     */
    override fun onStart() {
        super.onStart()
        observeAutoCaptureCountdown()
    }

    override fun onStop() {
        super.onStop()
        autoCaptureJob?.cancel()
        autoCaptureJob = null
        // Resetting the view model stops a half-finished auto-capture countdown from carrying over
        // to the next start.
        torvenorCameraViewModel.resetAutoCapture()
    }

    private fun observeAutoCaptureCountdown() {
        // Cancelling any earlier job first means repeated onStart calls never stack up duplicate
        // collectors. Both child launches belong to this job, so one cancel stops both.
        autoCaptureJob?.cancel()
        autoCaptureJob = lifecycleScope.launch {
        launch {
            torvenorCameraViewModel.countdownValue.collect { }
        }
        // Observe trigger for auto-capture
       launch {
           // Each emission clicks the capture card, which runs the same path as a manual tap
           // (startLoader, then capture).
           torvenorCameraViewModel.triggerAutoCapture.collect {
               // Trigger the capture when our new signal is received
               binding.dBtnCaptureCard.performClick()
           }
       }
        }
    }

    /**
     * Used on failure: drops the static border, marks the overlay as having no face, and makes the
     * circle visible.
     */
    private fun startMovingCircleAnim() {
        binding.cameraView.graphicView.setShowStaticBorder(false)
        binding.circleOverlay?.isFaceDetected = false
        binding.circleOverlay?.visibility = VISIBLE
    }
    /**
     * Used on success: only marks the overlay as having a face, leaving its visibility unchanged.
     */
    private fun stopMovingCircleAnim() {
        binding.circleOverlay?.isFaceDetected = true
    }

    /**
     * This overwrites the shared TorvenorCameraColors.ENABLE_COLOR on every resume. captureShowHide
     * later reads it as the enabled tint.
     */
    private fun updateColorOfViews() {
        TorvenorCameraColors.ENABLE_COLOR = "#000000"
        val enableColor = Color.parseColor(TorvenorCameraColors.ENABLE_COLOR)
        val disableColor = Color.parseColor("#000000")

        binding.tvCapturePhoto.setTextColor(enableColor)

        // Circular Animation Colors
        binding.dLoaderAnimation.setColors(enableColor, disableColor)

        // Close button filter
        binding.dBtnClose.background.colorFilter = PorterDuffColorFilter(
            ContextCompat.getColor(this, android.R.color.black), PorterDuff.Mode.SRC_IN
        )
        val filter = PorterDuffColorFilter(enableColor, PorterDuff.Mode.SRC_IN)
        binding.dBtnSwitchCamera.background.colorFilter = filter
        // This tint can later be replaced by captureShowHide, which sets its own tint on each
        // verdict.
        binding.iconCamera.imageTintList = ColorStateList.valueOf(enableColor)
    }

    override fun onVideoRecordingStarted() {
        Log.d(TAG, "onVideoStarted" )
    }

    /**
     * The recording path is kept only for motion selfies. Other modes log it and drop it.
     */
    override fun onVideoRecordingStopped(outputPath: String) {
        Log.d(TAG, "onVideoStopped" + " path: $outputPath" + " ")
        if (config?.isMotionSelfie == true) {
            motionVidePath = outputPath
        }
    }

    override fun onVideoRecordingError(error: String) {
        Log.d(TAG, "onVideoError" + " code $error")
    }

    override fun onPermissionDenied() {
        Log.d(TAG, "onPermissionDenied")
    }

    override fun onImageCaptured(
        type: String,
        count: Int,
        total: Int,
        imagePath: String,
        croppedImagePath: String,
        inferences: ArrayList<Pair<String, FloatArray>>,
        darkness: Double, lightness: Double, sharpness: Double,
        leftEyeOpenProbability:Float?,
        rightEyeOpenProbability:Float?,
        smilingProbability:Float?,
        headEulerAngleX: Float,
        headEulerAngleY: Float,
        headEulerAngleZ: Float,
        cropCoordinates: Rect?
    ) {
        // Stops the analyzer so no further face events reach this activity while the captured
        // image is processed.
        cameraView.stopAnalyzer()
        CaptureOptions.ROI.setSuggestionMessage("")
        // Resetting auto-capture here keeps the countdown from triggering another capture of the
        // same frame.
        torvenorCameraViewModel.resetAutoCapture()
        // The nullable String equals extension returns false for a null mode, so null takes the
        // face-validation branch.
        if (cameraMode.equals("FRAME", ignoreCase = true)) {
            cropImage(imagePath)
        } else {
            // Validation runs on the eye, smile, head-angle and image-quality values.
            // ImageCapturedCallback receives this activity along with both image paths.
            torvenorCameraViewModel.validateFacePostCapture(
                    leftEyeOpenProbability,
                    rightEyeOpenProbability,
                    smilingProbability,
                    headEulerAngleX, headEulerAngleY, headEulerAngleZ,
                    darkness, lightness, sharpness,
                    ImageCapturedCallback(
                        leftEyeOpenProbability,
                        rightEyeOpenProbability,
                        cropCoordinates,
                        this,
                        imagePath,
                        croppedImagePath
                    )
            )
        }
    }

    override fun onQRCodeScanned(content: String) {
        Log.d(TAG, "onQRCodeScanned")
    }

    override fun onMessage(message: String) {
        Log.d(TAG, "onMessage: " + message)
    }

    /**
     * Camera errors share the face-failure UI path, so the message appears as a yellow suggestion
     * and capture is disabled.
     */
    override fun onError(error:String) {
        Log.d(TAG, "onError: " + error)
        updateErrorMessagesUI(message = error)
    }

    override fun onEndCapture() {
        Log.d(TAG, "onEndCapture")
    }

    override fun onFaceDetected(
        x: Int, y: Int, width: Int, height: Int,
        leftEyeOpenProbability:Float?,
        rightEyeOpenProbability:Float?,
        smilingProbability:Float?,
        headEulerAngleX: Float,
        headEulerAngleY: Float,
        headEulerAngleZ: Float,
        isMultipleFaces: Boolean, numberOfFaces: Int, darkness:Double , lightness: Double, sharpness: Double
    ) {
        Log.d(TAG, "onFaceDetected: ")

        // The callback gives a pass flag and a message. Bounding box values x, y, width and height
        // are not passed on.
        torvenorCameraViewModel.validateFaceCheck(
            leftEyeOpenProbability,
            rightEyeOpenProbability,
            smilingProbability,
            headEulerAngleX, headEulerAngleY, headEulerAngleZ,
            isMultipleFaces, numberOfFaces,
            darkness, lightness, sharpness
        ) { isPassed, message ->
            if (isLastFaceValid == isPassed) return@validateFaceCheck

            isLastFaceValid = isPassed

            if (isPassed) {
                // A passing face gets a 700 interval between images, a failing one 300, and
                // initCamera starts at 1000.
                cameraView.setTimeBetweenImages(700)
                cameraView.setFaceDetectionStrokeColor(TorvenorCameraColors.GREEN_FACE_CIRCLE)
                cameraView.setSuggestionMessageBelow(otpMessage, otp)
                // Only auto-capture mode reports a valid face to the view model, while
                // updateErrorMessagesUI reports false in every mode.
                if (config?.enableAutoCaptureSelfie == true) {
                    torvenorCameraViewModel.onFaceDetectedChanged(true)
                }
                cameraView.setSuggestionMessage("Stay still and Capture now", TorvenorCameraColors.SUGGESTION_TEXT,TorvenorCameraColors.GREEN_SUGGESTION_BG,true)
                cameraView.suggestionGuideMessageUnderCircle(message, TorvenorCameraColors.YELLOW_SUGGESTION_TEXT, TorvenorCameraColors.YELLOW_SUGGESTION_BG, false)
                stopMovingCircleAnim()
            } else {
                updateErrorMessagesUI(message = message)
            }
            // Runs on both outcomes. The fail branch already called captureShowHide(false) inside
            // updateErrorMessagesUI, so this repeats it.
            captureShowHide(isPassed)
        }
    }

    /**
     * Shared failure path for failed verdicts, onError and onFaceUndetected. Setting
     * isLastFaceValid to false ensures that the next passing verdict redraws the UI.
     */
    private fun updateErrorMessagesUI(message: String){
        Log.d(TAG, "updateErrorMessagesUI: ${message}")
        isLastFaceValid = false
        cameraView.setTimeBetweenImages(300)
        cameraView.setFaceDetectionStrokeColor(TorvenorCameraColors.YELLOW_FACE_CIRCLE)
        cameraView.setSuggestionMessageBelow(null, null)
        captureShowHide(false)
        startMovingCircleAnim()
        // The first failure puts the message in both slots, with the last flags the other way
        // round from later calls. Later failures show it only in the top suggestion and clear the
        // guide under the circle.
        if (isFirstLaunch) {
            isFirstLaunch = false
            cameraView.setSuggestionMessage(message, TorvenorCameraColors.SUGGESTION_TEXT,TorvenorCameraColors.YELLOW_SUGGESTION_BG,false)
            cameraView.suggestionGuideMessageUnderCircle(message, TorvenorCameraColors.YELLOW_SUGGESTION_TEXT, TorvenorCameraColors.YELLOW_SUGGESTION_BG, true)
        } else {
            cameraView.setSuggestionMessage(message, TorvenorCameraColors.SUGGESTION_TEXT,TorvenorCameraColors.YELLOW_SUGGESTION_BG,true)
            cameraView.suggestionGuideMessageUnderCircle(null, TorvenorCameraColors.YELLOW_SUGGESTION_TEXT, TorvenorCameraColors.YELLOW_SUGGESTION_BG, false)
        }
        torvenorCameraViewModel.onFaceDetectedChanged(false)
    }

    private fun captureShowHide(show: Boolean) {
        // In auto-capture mode the button is always hidden. Otherwise it stays visible and only
        // its tint, alpha and enabled state show whether capture is allowed.
        if (config?.enableAutoCaptureSelfie == true){
            binding.dBtnCaptureCard.visibility = GONE
        }else{
            binding.dBtnCaptureCard.visibility = VISIBLE
            // Uses the shared ENABLE_COLOR, which updateColorOfViews sets, when capture is
            // allowed, and a fixed translucent gray otherwise.
            val color = Color.parseColor(if (show) TorvenorCameraColors.ENABLE_COLOR else "#99808080")
            binding.iconCamera.imageTintList = ColorStateList.valueOf(color)
            binding.tvCapturePhoto.setTextColor(color)

            if (show) {
                binding.iconCamera.alpha = 1f
                binding.tvCapturePhoto.alpha = 1f
                binding.dBtnCaptureCard.alpha = 1f
                binding.dCaptureImageLayout.visibility = VISIBLE
                // Clear any render effect
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    binding.iconCamera.setRenderEffect(null)
                    binding.tvCapturePhoto.setRenderEffect(null)
                }
                binding.dBtnCaptureCard.isEnabled = true
                binding.dBtnCapture?.isEnabled = true
            } else {
                binding.iconCamera.alpha = .9f
                binding.tvCapturePhoto.alpha = .9f
                binding.dBtnCaptureCard.isEnabled = false
                binding.dBtnCapture?.isEnabled = false
                // A disabled button stays visible at half opacity, so the user can see it is not
                // yet available.
                binding.dBtnCaptureCard.alpha = 0.5f
            }
        }
    }

    override fun onFaceUndetected() {
        // stopLoader re-enables the buttons, but in manual mode updateErrorMessagesUI then calls
        // captureShowHide(false), which disables them again.
        stopLoader()
        updateErrorMessagesUI(message = "Place your face inside the circle")
    }

    private fun cropImage(imagePath:String) {
        val imageFile = File(imagePath)
        val sourceUri = Uri.fromFile(imageFile)

        // Fixed 4:2.5 aspect ratio
        ratioX = 4f
        ratioY = 2.5f
        fixRatio = true
        requestCode = 203 // Choose a unique request code for crop

        // The crop screen's intent comes from the module registry. If no CROP_IMAGE provider is
        // registered, the intent is null and no crop screen is launched.
        val featureRegistration = AvailableFeatureRegistrationInterfaces.getFeatureInterfaceForModuleType(ModuleType.CROP_IMAGE)
        val intent = featureRegistration?.getModuleIntent(this)

        // Configure crop options
        val options = CropImageOptions().apply {
            aspectRatioX = ratioX
            aspectRatioY = ratioY
            fixAspectRatio = fixRatio
            guidelines = CropImageView.Guidelines.ON
        }

        // The source URI and options are nested in one bundle under a single extra.
        val bundle = Bundle().apply {
            putParcelable("CROP_IMAGE_EXTRA_SOURCE", sourceUri)
            putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options)
        }
        intent?.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle)

        intent?.let { launchTorvenorCropActivity.launch(it) }
    }

    /**
     * RESULT_OK starts the camera UI, RESULT_CANCELED shows the permission-denied sheet, and any
     * other code shows a toast, reports a cancel and finishes.
     */
    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        when (result.resultCode) {
            RESULT_OK -> {
                startCameraUIOnAllPermissions()
                // If Camera passed, check if Location is needed
                if (config?.hasGeoTagging == true) {
                    checkLocationPermissions()
                }
            }

            RESULT_CANCELED -> {
                parseAndShowPermissionDenied(result)
            }

            else -> {
                Log.d("PermissionCheck", "Max denials reached. Showing final message and finishing.")
                Toast.makeText(this, "Camera Permission denied multiple times", Toast.LENGTH_LONG).show()
                CameraLauncher.notifyCancel()
                finish()
            }
        }
    }

    private val locationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        when (result.resultCode) {
            // Once location is granted, the view model fetches the location, with this activity
            // passed as context.
            RESULT_OK -> {
                // Location passed, fetch location
                torvenorCameraViewModel.fetchLocation(this)
            }

            RESULT_CANCELED -> {
                parseAndShowPermissionDenied(result)
            }

            else -> {
                Log.d("PermissionCheck", "Max denials reached. Showing final message and finishing.")
                Toast.makeText(this, "Location Permission denied multiple times", Toast.LENGTH_LONG).show()
                CameraLauncher.notifyCancel()
                finish()
            }
        }
    }

    private fun checkPermissions() {
        // Only the exact lowercase mode "video" adds RECORD_AUDIO to the request.
        val requiredPermissions = if (cameraMode == "video") {
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        } else {
            arrayOf(Manifest.permission.CAMERA)
        }

        // The permissions activity receives the array under the "permissions" extra and reports
        // back through cameraPermissionLauncher.
        val intent = Intent(this, PermissionsActivity::class.java).apply {
            putExtra("permissions", requiredPermissions)
        }
        cameraPermissionLauncher.launch(intent)
    }
    
    private fun checkLocationPermissions() {
        val intent = Intent(this, PermissionsActivity::class.java).apply {
            putExtra("permissions", arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ))
        }
        locationPermissionLauncher.launch(intent)
    }

    private fun instruction(isShow: Boolean) {
        if (isShow){
            if (config?.enableAutoCaptureSelfie == true) {
                binding.dBtnCaptureCard.visibility = GONE
            } else {
                binding.dBtnCaptureCard.visibility = VISIBLE
            }
        }else{
            binding.dBtnSwitchCameraCard.visibility = GONE
            binding.dBtnCaptureCard.visibility = GONE
        }
    }

    private fun startCameraIfNotInitialized() {
        // Set before initCamera runs, so a re-entry during setup also returns early.
        if (isCameraInitialized) return
        isCameraInitialized = true

        initCamera()
        otpInstruction()
    }

    private fun otpInstruction(){
        // Only "otp_text" and "otp_none" are handled. Any other method, or a null config, leaves
        // otp and otpMessage null, so nothing is shown under the circle.
        when (config?.otpMethod) {
            "otp_text" -> {
                    otpMessage = torvenorCameraViewModel.validateString(config?.otpTextMessage)
                    otp = torvenorCameraViewModel.validateString(config?.otp)
            }
            "otp_none" -> {
                otpMessage = torvenorCameraViewModel.validateString("")
                otp = torvenorCameraViewModel.validateString(config?.otp)
            }
        }
    }

    private fun startCameraUIOnAllPermissions () {
        // The preview view is shown only once permissions are granted.
        binding.cameraView.visibility= VISIBLE
        startCameraIfNotInitialized()
        // The delayed instruction(true) runs in lifecycleScope, so it is dropped if the activity
        // is destroyed within the 1400 ms.
        lifecycleScope.launch {
            delay(1400L)
            instruction(true)
        }
        // In manual mode the capture card is shown both now and again by the delayed instruction
        // call.
        if (config?.enableAutoCaptureSelfie != true) {
            binding.dBtnCaptureCard.visibility = VISIBLE
        }

        binding.dBtnSwitchCameraCard.visibility =
            if (shouldShowSwitchCameraButton) View.VISIBLE else View.GONE
    }

    private fun startCamera() {
        cameraView.startCaptureType(cameraMode.toString())
    }

    fun initCamera() {
        // Tablets get wider side and top margins for the region of interest than phones. The
        // bottom offset is the same for both.
        if (isTablet()) {
            cameraView.setROILeftOffset(0.08f)
            cameraView.setROIRightOffset(0.08f)
            cameraView.setROITopOffset(0.2f)
        } else {
            cameraView.setROILeftOffset(0.02f)
            cameraView.setROIRightOffset(0.02f)
            cameraView.setROITopOffset(0.1f)
        }
        cameraView.setROIBottomOffset(0.1f)

        // Computer vision is disabled, though an input size is still set on it.
        cameraView.computerVision.setEnable(false)
        cameraView.computerVision.setInputSize(Size(28, 28))

        cameraView.setDetectionBox(false)
        cameraView.setTimeBetweenImages(1000)
        cameraView.setFaceDetectionStrokeColor(TorvenorCameraColors.YELLOW_FACE_CIRCLE)
        cameraView.setOverlayAreaColor(TorvenorCameraColors.WHITE_OVERLAY_85)

        val imageWidth = config?.imageWidth ?: 300
        val imageHeight = config?.imageHeight ?: 1200
        // The minimum detection size is the width-to-height ratio. The defaults 300 and 1200 give
        // 0.25, and a 480 by 640 config gives 0.75. A zero height makes the Double division return
        // Infinity or NaN rather than throw.
        val detectionMinSize = imageWidth.toDouble() / imageHeight.toDouble()
        cameraView.setDetectionMinSize(detectionMinSize.toFloat())

        cameraView.setDetectionMaxSize(0.4f)
        cameraView.setFrameStrokeColor(TorvenorCameraColors.STROKE_COLOR)

        cameraView.setMotionPhotoEnabled(false)
        cameraView.setMotionPhotoLength(config?.livePhotoLength)
        // The preview starts before the capture type is applied. The instruction sheet and the
        // FRAME adjustments follow, so FRAME mode ends with an enabled capture button.
        cameraView.startPreview()

        startCamera()
        
        openBottomDialog()

        this.updateUiIfFramePick()
    }

    /**
     * Only toggles enabled state; no loader animation is touched here.
     */
    private fun startLoader() {
        binding.dBtnCaptureCard.isEnabled = false
        binding.dBtnCapture?.isEnabled = false
    }

    internal fun stopLoader(){
        binding.dBtnCaptureCard.isEnabled = true
        binding.dBtnCapture?.isEnabled =true
    }

    private fun openBottomDialog() {
        // The sheet opens only when the config asks for expanded instructions and the mode is not
        // FRAME. Because it is added to the back stack, back pops it, and the back stack listener
        // brings the close button back.
        if (config?.isUserInstructionExpanded == true && cameraMode != null && !cameraMode.equals("FRAME", ignoreCase = true)) {
            binding.bottomSheetInstructions.visibility = View.VISIBLE
            binding.dBtnClose.visibility = View.GONE
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_bottom,
                    0,
                    0,
                    R.anim.slide_out_bottom
                )
                .replace(R.id.bottom_sheet_instructions, InstructionsFragment())
                .addToBackStack(null)
                .commit()
        }
    }

    private fun updateUiIfFramePick() {
        if (this.cameraMode?.uppercase() == CaptureType.FRAME.toString()) {
            binding.circleOverlay?.visibility = GONE
            // In FRAME mode capture is enabled straight away, with no face check gating it.
            captureShowHide(true)
        }
    }

    private fun parseAndShowPermissionDenied(result: ActivityResult) {
        // The "permissions" extra is read as a string through toString and parsed by
        // getDeniedPermissions.
        val permissionsString = result.data?.getSerializableExtra("permissions")?.toString()
        val deniedPermissions = getDeniedPermissions(permissionsString)

        // If nothing can be parsed, a generic title and message are shown with no permission
        // names.
        if (deniedPermissions.isEmpty()) {
            Log.e("YourActivity", "Permission denied but could not parse the specific permission.")
            openPermissionDenied(
                "Permission Required",
                "A required permission was denied. Please enable it in settings to continue.",
                null
            )
            return
        }
        // Dynamically build title and message
        val permissionNames = deniedPermissions.map { permission ->
            when {
                permission.contains(Manifest.permission.CAMERA) -> "Camera"
                permission.contains(Manifest.permission.ACCESS_FINE_LOCATION) -> "Location"
                permission.contains(Manifest.permission.ACCESS_COARSE_LOCATION) -> "Location"
                permission.contains(Manifest.permission.RECORD_AUDIO) -> "Audio"
                else -> "A required permission"
            }
        }.toSet().joinToString(" and ")

        val title = "Unable to access $permissionNames"
        val message = "$permissionNames access was denied. Please enable it in your device settings to continue."
        openPermissionDenied(title, message, permissionNames)
    }

    private fun getDeniedPermissions(permissions: String?): List<String> {
        // Expects text such as "{android.permission.CAMERA=false,
        // android.permission.RECORD_AUDIO=true}", which yields only the camera entry. A null,
        // blank or "{}" string gives an empty list.
        if (permissions.isNullOrBlank() || permissions == "{}") {
            return emptyList()
        }

        return permissions
            .removeSurrounding("{", "}")
            .split(", ")
            .mapNotNull { entry ->
                val parts = entry.split("=")
                // Entries without exactly one "=" are dropped, and the value is compared to
                // "false" ignoring case.
                if (parts.size == 2 && parts[1].equals("false", ignoreCase = true)) {
                    parts[0]
                } else {
                    null
                }
            }
    }

    internal fun closeFlashScreen() {
        val flashView = binding.flashOverlay
        // Only a visible overlay is faded over 500 ms. Brightness is restored only in the end
        // action, after the fade completes.
        if (flashView.visibility == VISIBLE) {
            flashView.animate()
                .alpha(0f)
                .setDuration(500)
                .withEndAction {
                    flashView.visibility = GONE
                    restoreDefaultBrightness(this)
                }
                .start()
        }
    }

    internal fun openFlashScreen() {
        val flashView = binding.flashOverlay
        // Does nothing when the overlay is already showing, so brightness is not raised twice.
        if (flashView.visibility == VISIBLE) return

        adjustScreenBrightness(this)
        setMaxBrightness(this)

        flashView.apply {
            alpha = 1f
            visibility = VISIBLE
        }
    }


    fun loadCorporateLogo(imageUrl: String?) {
        // The binding field is nullable, so a layout without the logo view returns here.
        val logoView = binding.dCorporateLogo ?: return

        // A null or blank URL hides the view and clears any earlier image.
        if (imageUrl.isNullOrBlank()) {
            logoView.visibility = View.GONE
            logoView.setImageDrawable(null)
            return
        }
        logoView.visibility = View.VISIBLE
        // Coil loads the image asynchronously into the view with a crossfade.
        val imageLoader = Coil.imageLoader(logoView.context)
        val request = ImageRequest.Builder(logoView.context)
            .data(imageUrl)
            .target(logoView)
            .crossfade(true)
            .build()
        imageLoader.enqueue(request)
    }

    override fun finish() {
        super.finish()
        // After super.finish, enterAnimation is called again, the same call onCreate makes.
        enterAnimation()
    }

    override fun onDestroy() {
        super.onDestroy()
        // cameraView is assigned in onCreate, so destroy runs on the view created for this
        // activity.
        cameraView.destroy()
    }

    internal fun openPermissionDenied(title: String, message: String, permissions:String? = null) {
        // The container is shown before the fragment is committed. The back stack listener hides
        // only the instructions container, not this one.
        binding.bottomSheetPermissionDenied.visibility = VISIBLE

        val permissionDeniedFragment = PermissionDeniedFragment().apply {
            arguments = Bundle().apply {
                putString("title", title)
                putString("message", message)
                // permissions may be null, as in the generic case from
                // parseAndShowPermissionDenied.
                putString("permissions", permissions)
            }
        }

        // Back-stacked, so back pops this sheet instead of closing the activity.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_bottom,
                0,
                0,
                R.anim.slide_out_bottom
            )
            .replace(
                R.id.bottom_sheet_permission_denied,
                permissionDeniedFragment
            )
            .addToBackStack(null)
            .commit()
    }

    fun locationStatus () {
        // Called from onCreate only when geo-tagging is on. observeLocationStatus is collected
        // while STARTED and restarted on each start.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeLocationStatus()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume and rewrites the shared ENABLE_COLOR.
        updateColorOfViews()

        // Re-check permissions after returning from the settings screen.
        if (returningFromSettings) {
            returningFromSettings = false
            // A grant after returning from settings goes back through the RESULT_OK path, where
            // isCameraInitialized stops the camera from being set up twice.
            checkPermissions()
        }
    }

}
