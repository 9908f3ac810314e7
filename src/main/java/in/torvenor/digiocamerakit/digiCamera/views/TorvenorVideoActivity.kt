/*
 * Runs a front-camera screen that records one video, capped at a configured number of seconds, and
 * hands the file path to VideoLauncher. onCreate reads the config, mode and flags from intent
 * extras, wires the buttons and asks for permissions; a grant, or a return from settings with
 * camera access, sets up the preview once through startCameraIfNotInitialized. CameraView then
 * reports back through CameraEventListener. Face callbacks run the view model's face check and
 * show the record button only while that check passes and nothing is recording. The
 * recording-started callback swaps in the stop button and a chronometer that stops recording at
 * the limit, and the recording-stopped callback delivers the path and finishes.
 */
package `in`.torvenor.digiocamerakit.digiCamera.views

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.util.Log
import android.util.Size
import android.view.View
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.google.mlkit.common.MlKit

import `in`.torvenor.digiocamerakit.CameraLauncher
import `in`.torvenor.digiocamerakit.TorvenorCameraConfig
import `in`.torvenor.digiocamerakit.R
import `in`.torvenor.digiocamerakit.VideoLauncher
import `in`.torvenor.digiocamerakit.databinding.ActivityTorvenorVideoBinding
import `in`.torvenor.digiocamerakit.digiCamera.CameraView
import `in`.torvenor.digiocamerakit.digiCamera.enums.CaptureType
import `in`.torvenor.digiocamerakit.digiCamera.interfaces.CameraEventListener
import `in`.torvenor.digiocamerakit.digiCamera.models.CaptureOptions
import `in`.torvenor.digiocamerakit.digiCamera.viewModel.TorvenorCameraViewModel
import `in`.torvenor.digiocamerakit.utils.TorvenorCameraColors
import `in`.torvenor.digiocamerakit.utils.isTablet
import `in`.torvenor.digiocamerakit.utils.permissionsRequest

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TorvenorVideoActivity : AppCompatActivity(), CameraEventListener {
    private val TAG = "TorvenorVideoActivity"
    internal lateinit var binding: ActivityTorvenorVideoBinding
    private var config: TorvenorCameraConfig? = null
    internal lateinit var cameraView: CameraView
    private lateinit var torvenorCameraViewModel: TorvenorCameraViewModel
    private var isImagePreview = true
    /**
     * Passed unchanged to startVideoCapture; set from the EXTRA_MODE extra, with "none" when that
     * extra is absent.
     */
    private var cameraMode = "none"
    private var isRecording = false
    /**
     * Guards initCamera so the preview is set up once, even if both the permission grant and the
     * onResume settings path reach startCameraIfNotInitialized.
     */
    private var isCameraInitialized = false
    /**
     * Recording limit in seconds; onCreate replaces it with config.videoLength, falling back to
     * 10.
     */
    private var threshold = 10  // second
    private var otpMessage: String? = null
    private var otp: String? = null
    private var shouldShowSwitchCameraButton = false
    /**
     * Set by the permission helper's onReturnFromSettings callback and cleared by the first
     * onResume that reads it.
     */
    private var returningFromSettings = false
    /**
     * The job that hides the stop-button tooltip after 3 seconds; while it is active, a tap on the
     * stop button really stops recording.
     */
    internal var tooltipJob: Job? = null


    /**
     * Called with the face-check result, and with false when no face is found, so the record
     * button follows the latest frame.
     */
    private fun captureShowHide(isValid: Boolean) {
        if (isValid) {
            binding.dBtnRecord.visibility = View.VISIBLE
        } else {
            binding.dBtnRecord.visibility = View.GONE
        }
    }

    /**
     * Puts InstructionsFragment into the bottom-sheet container and adds the transaction to the
     * back stack. Popping it plays the slide-out animation.
     */
    private fun openBottomDialog() {
        binding.bottomSheetInstructionsVideo.visibility = View.VISIBLE
        val instructionsFragment = InstructionsFragment()
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_bottom,   // Enter animation
                0,                        // Exit animation
                0,                        // Pop enter animation
                R.anim.slide_out_bottom    // Pop exit animation
            )
            .replace(R.id.bottom_sheet_instructions_video, instructionsFragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Fills otpMessage and otp from the config for the three known OTP methods. Any other value,
     * including a null config, leaves both as they were, and they start as null. The face check
     * shows these values under the circle once a face passes.
     */
    private fun otpInstruction() {
        Log.e("TestOTP", "${config?.otpAudioMessage} ${config?.otp} ${config?.otpMethod}")
        when (val otpMethod = config?.otpMethod) {
            "otp_audio" -> {
                otpMessage =
                    torvenorCameraViewModel.validateString(config?.otpAudioMessage)
                otp = torvenorCameraViewModel.validateString(config?.otp)
            }

            "otp_text" -> {
                otpMessage =
                    torvenorCameraViewModel.validateString(config?.otpTextMessage)
                otp = torvenorCameraViewModel.validateString(config?.otp)
            }

            "otp_none" -> {
                otpMessage =
                    torvenorCameraViewModel.validateString("")
                otp = torvenorCameraViewModel.validateString(config?.otp)
            }
        }
    }

    /**
     * Shows the elapsed time next to the limit and starts the chronometer that enforces that
     * limit.
     */
    private fun showTime() {
        binding.chronometer.visibility = View.VISIBLE
        binding.txtChronometerTotal.visibility = View.VISIBLE
        // Puts the seconds value in as it is, so a threshold of 10 shows "/00:10".
        binding.txtChronometerTotal.text = "/00:$threshold"
        // Resets the base to now so the display and the elapsed time count from zero for this
        // recording.
        binding.chronometer.base = SystemClock.elapsedRealtime()
        binding.chronometer.start()
        binding.chronometer.setOnChronometerTickListener { chronometer ->
            val elapsedMillis = SystemClock.elapsedRealtime() - chronometer.base
            // toSeconds truncates. With a threshold of 10, 9,999 ms reads as 9 and recording goes
            // on, while 10,000 ms reads as 10 and triggers the stop.
            if (TimeUnit.MILLISECONDS.toSeconds(elapsedMillis) >= threshold) {
                cameraView.stopVideoRecording()
            }
        }
    }

    /**
     * Only asks CameraView to start. The button and timer changes wait for
     * onVideoRecordingStarted. videoCaptureClicked is a shared flag that onVideoRecordingStopped
     * clears again.
     */
    private fun startCamera() {
        CaptureOptions.videoCaptureClicked = true
        cameraView.startVideoCapture(cameraMode)
    }


    /**
     * start preview
     */
    private fun startCameraIfNotInitialized() {
        if (!isCameraInitialized) {
            isCameraInitialized = true
            initCamera()
            otpInstruction()
        }
    }


    /**
     * stop chronometer and hide it
     */
    internal fun stopTime() {
        // Shared by the stop-button path and onVideoRecordingStopped.
        binding.chronometer.visibility = View.GONE
        binding.txtChronometerTotal.visibility = View.GONE
        binding.chronometer.stop()
    }


    /**
     * Reads the primary color from CameraLauncher.config, not from the intent's config. It stores
     * the result in the shared TorvenorCameraColors.ENABLE_COLOR, with #005BC1 as the default.
     */
    private fun updateColorOfViews() {
        val context = this
        val config = CameraLauncher.config
        val primaryHexColor = "#005BC1"
        TorvenorCameraColors.ENABLE_COLOR = config?.primaryHexColor ?: primaryHexColor
        // Color.parseColor throws IllegalArgumentException for a configured string that isn't a
        // valid color.
        val enableColor = Color.parseColor(TorvenorCameraColors.ENABLE_COLOR)
        val porterDuffColorFilter =
            PorterDuffColorFilter(
                enableColor,
                PorterDuff.Mode.SRC_IN
            )

        val backArrowWhite = binding.dBtnCloseVideo.background
        val porterDuffColorFilter2 =
            PorterDuffColorFilter(
                ContextCompat.getColor(
                    context,
                    android.R.color.black
                ),
                PorterDuff.Mode.SRC_IN
            )
        // SRC_IN keeps the close button's background shape and replaces its color with black.
        backArrowWhite.setColorFilter(porterDuffColorFilter2)
    }

    /**
     * Sets up the overlay and a front-lens preview. The ROI offsets are fractions of the view, and
     * computer vision is switched off for this screen.
     */
    fun initCamera() {
        // A tablet gets wider margins: 0.08 on each side and 0.2 at the top, against 0.02 and 0.1
        // on a phone. The bottom offset is 0.1 on both.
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
        cameraView.computerVision.enable = false
        cameraView.computerVision.inputSize = Size(28, 28)
        cameraView.setDetectionBox(false)
        cameraView.setFaceDetectionStrokeColor(TorvenorCameraColors.YELLOW_FACE_CIRCLE)
        cameraView.setOverlayAreaColor(TorvenorCameraColors.WHITE_OVERLAY)
        cameraView.setFrameStrokeColor(TorvenorCameraColors.STROKE_COLOR)
        cameraView.setCameraLens(CameraSelector.LENS_FACING_FRONT)
        cameraView.startPreview()
        // The capture type is set to VIDEO right after the preview starts.
        CaptureOptions.type = CaptureType.VIDEO
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any exception from ML Kit initialization is swallowed, and setup goes on.
        try {
            MlKit.initialize(this)
        } catch (e: java.lang.Exception) {
        }
        enableEdgeToEdge()
        binding = ActivityTorvenorVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With edge-to-edge on, the root is padded by the system-bar insets so the controls stay
        // clear of the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        torvenorCameraViewModel = ViewModelProvider(this)[TorvenorCameraViewModel::class.java]
        isImagePreview = intent.getBooleanExtra("EXTRA_IS_IMAGE_PREVIEW", true)
        shouldShowSwitchCameraButton = intent.getBooleanExtra("EXTRA_SHOW_SWITCH_CAMERA", true)
        // API 33 and above use the typed getParcelableExtra. Older versions use the deprecated
        // form with a safe cast, so an extra of the wrong type leaves config null.
        @Suppress("DEPRECATION")
        config =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    "EXTRA_CAMERA_CONFIG",
                    TorvenorCameraConfig::class.java
                )
            } else {
                intent.getParcelableExtra<Parcelable>("EXTRA_CAMERA_CONFIG") as? TorvenorCameraConfig
            }
        cameraMode = intent.getStringExtra("EXTRA_MODE") ?: "none"
        threshold = config?.videoLength ?: 10
        cameraView = binding.videoView
        cameraView.setCameraEventListener(this)
        binding.dBtnRecord.visibility = View.VISIBLE
        binding.dBtnStopVideo.visibility = View.GONE
        binding.dTooltipLayout.dMainTooltip.visibility = View.GONE
        binding.dBtnCloseVideo.visibility = View.VISIBLE
        // The !! throws if CameraView has no graphic view at this point.
        cameraView.getGraphicView()!!.showStaticBorder = true

        // A second tap while the tooltip is showing stops the recording
        binding.dBtnStopVideo.setOnClickListener {
            lifecycleScope.launch {
                // isActive is true only during the 3-second window after a first tap, so a tap
                // stops recording only when it lands in that window.
                if (tooltipJob != null && tooltipJob?.isActive == true) {
                    tooltipJob?.cancel()
                    binding.dTooltipLayout.dMainTooltip.visibility = View.GONE
                    cameraView.stopVideoRecording()
                    stopTime()
                } else {
                    binding.dTooltipLayout.dTooltipText.text = "Click again to restart recording"
                    binding.dTooltipLayout.dMainTooltip.visibility = View.VISIBLE
                    // A child of the lifecycleScope coroutine, so it is cancelled when the
                    // activity is destroyed, or by the second tap above.
                    tooltipJob = launch {
                        delay(3000)
                        binding.dTooltipLayout.dMainTooltip.visibility = View.GONE
                    }
                }
            }
        }
        // Hides the close button once recording is requested. Back still goes through the callback
        // registered below.
        binding.dBtnRecord.setOnClickListener {
            binding.dBtnCloseVideo.visibility = View.GONE
            startCamera()
        }

        binding.dBtnSwitchVideo.setOnClickListener {
            cameraView.toggleCameraLens()
        }
        // Releases the camera before it reports a cancel through VideoLauncher and closes the
        // screen.
        binding.dBtnCloseVideo.setOnClickListener {
            cameraView.destroy()
            VideoLauncher.notifyVideoCancel()
            finish()
        }
        binding.dBtnSwitchVideo.visibility =
            if (shouldShowSwitchCameraButton) View.VISIBLE
            else View.GONE

        permissionsRequest(
            this,
            CaptureType.VIDEO,
            false,
            false,
            onPermissionMessage = { },
            onGranted = {
                startCameraIfNotInitialized()
            },
            {
                // Turns the denied list into readable names, so [CAMERA, RECORD_AUDIO] becomes
                // "Camera, Microphone"; any other permission shows its raw name.
                val deniedPermissionsList =
                    it.joinToString(", ") { permission ->
                        when (permission) {
                            Manifest.permission.CAMERA -> "Camera"
                            Manifest.permission.RECORD_AUDIO -> "Microphone"
                            else -> permission
                        }
                    }
                Toast.makeText(
                    this,
                    "$deniedPermissionsList permission(s) denied, canceled.",
                    Toast.LENGTH_SHORT
                ).show()
                // The denial path reports through CameraLauncher.notifyCancel, while close, back
                // and recording errors use VideoLauncher.notifyVideoCancel.
                CameraLauncher.notifyCancel()
                finish()
            },
            onReturnFromSettings = {
                returningFromSettings = true
            })
        // Back does the same as the close button, and is handled by this always-enabled callback.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                cameraView.destroy()
                VideoLauncher.notifyVideoCancel()
                finish()
            }
        })

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the camera whenever the activity is destroyed, including after the close and
        // back paths, which have already called destroy.
        cameraView.destroy()
    }

    /**
     * These listener callbacks only log on this screen.
     */
    override fun onEndCapture() {
        Log.d(TAG, "onEndCapture")
    }

    override fun onError(error: String) {
        Log.d(TAG, "onError")
    }

    override fun onFaceDetected(
        x: Int,
        y: Int,
        width: Int,
        height: Int,
        leftEyeOpenProbability: Float?,
        rightEyeOpenProbability: Float?,
        smilingProbability: Float?,
        headEulerAngleX: Float,
        headEulerAngleY: Float,
        headEulerAngleZ: Float,
        isMultipleFaces: Boolean,
        numberOfFaces: Int,
        darkness: Double,
        lightness: Double,
        sharpness: Double
    ) {
        Log.d(TAG, "onFaceDetected")
        // The view model decides whether the face passes its checks and returns the result with a
        // message for the suggestion banner.
        torvenorCameraViewModel.validateFaceCheck(
            leftEyeOpenProbability,
            rightEyeOpenProbability,
            smilingProbability,
            headEulerAngleX,
            headEulerAngleY,
            headEulerAngleZ,
            isMultipleFaces,
            numberOfFaces,
            darkness,
            lightness,
            sharpness,
        ) { isValid, message ->
            if (isValid) {
                // A passing face turns the circle green, shows "Record Video" and puts the OTP
                // text and code below it.
                cameraView.setFaceDetectionStrokeColor(TorvenorCameraColors.GREEN_FACE_CIRCLE)
                cameraView.setSuggestionMessage(
                    "Record Video",
                    TorvenorCameraColors.SUGGESTION_TEXT,
                    TorvenorCameraColors.GREEN_SUGGESTION_BG,
                    true
                )
                cameraView.setSuggestionMessageBelow(
                    otpMessage, otp
                )
            } else {
                // A failing face keeps the circle yellow, shows the view model's message and
                // clears the OTP text below.
                cameraView.setFaceDetectionStrokeColor(TorvenorCameraColors.YELLOW_FACE_CIRCLE)
                cameraView.setSuggestionMessage(message, TorvenorCameraColors.SUGGESTION_TEXT, TorvenorCameraColors.YELLOW_SUGGESTION_BG, true)
                cameraView.setSuggestionMessageBelow(
                    null, null
                )
            }

            // The last argument is false here and true in onFaceUndetected.
            cameraView.suggestionGuideMessageUnderCircle(
                "Position your face in circle",
                TorvenorCameraColors.YELLOW_SUGGESTION_TEXT,
                TorvenorCameraColors.YELLOW_SUGGESTION_BG,
                false
            )
            // The record button is visible only while the latest face check is valid and no
            // recording is in progress.
            captureShowHide(isValid && !isRecording)
        }
    }

    /**
     * With no face in frame, the circle goes yellow, the OTP text is cleared and the record button
     * is hidden.
     */
    override fun onFaceUndetected() {
        Log.d(TAG, "onFaceUndetected")
        cameraView.setFaceDetectionStrokeColor(TorvenorCameraColors.YELLOW_FACE_CIRCLE)
        cameraView.setSuggestionMessage(
            "Place inside circle",
            TorvenorCameraColors.SUGGESTION_TEXT,
            TorvenorCameraColors.YELLOW_SUGGESTION_BG,
            false
        )
        cameraView.setSuggestionMessageBelow(
            null, null
        )
        cameraView.suggestionGuideMessageUnderCircle(
            "Position your face in circle",
            TorvenorCameraColors.YELLOW_SUGGESTION_TEXT,
            TorvenorCameraColors.YELLOW_SUGGESTION_BG,
            true
        )
        captureShowHide(false)
    }

    /**
     * Left empty because this screen records video only.
     */
    override fun onImageCaptured(
        type: String,
        count: Int,
        total: Int,
        imagePath: String,
        croppedImagePath: String,
        inferences: java.util.ArrayList<android.util.Pair<String, FloatArray>>,
        darkness: Double,
        lightness: Double,
        sharpness: Double,
        leftEyeOpenProbability: Float?,
        rightEyeOpenProbability: Float?,
        smilingProbability: Float?,
        headEulerAngleX: Float,
        headEulerAngleY: Float,
        headEulerAngleZ: Float,
        cropCoordinates: Rect?
    ) {

    }

    override fun onMessage(s: String) {
        Log.d(TAG, "onMessage")
    }

    override fun onPermissionDenied() {
        Log.d(TAG, "onPermissionDenied")
    }

    override fun onQRCodeScanned(content: String) {
        Log.d(TAG, "onQRCodeScanned")
    }

    override fun onResume() {
        super.onResume()
        // The colors are applied again on every resume, so a change to CameraLauncher.config is
        // picked up when the screen returns.
        updateColorOfViews()
        if (!isCameraInitialized && returningFromSettings) {
            returningFromSettings = false
            // Only camera access is checked on the way back from settings. Without it the screen
            // reports a cancel and closes.
            val permission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            if (permission == PackageManager.PERMISSION_GRANTED) {
                startCameraIfNotInitialized()
            } else {
                Toast.makeText(this, "Camera permission not granted, canceled.", Toast.LENGTH_SHORT)
                    .show()
                CameraLauncher.notifyCancel()
                finish()
            }
        }
    }

    /**
     * Shows the error text, reports a cancel through VideoLauncher and closes the screen.
     */
    override fun onVideoRecordingError(error: String) {
        Log.e(TAG, "onVideoRecordingError")
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
        VideoLauncher.notifyVideoCancel()
        finish()
    }

    override fun onVideoRecordingStarted() {
        Log.d(TAG, "onVideoRecordingStarted")
        // Setting isRecording keeps later face callbacks from showing the record button again.
        isRecording = true
        binding.dBtnStopVideo.visibility = View.VISIBLE
        binding.dBtnStopVideo.isEnabled = true
        binding.dBtnRecord.visibility = View.GONE
        // The lens can't be switched while recording, and the switch button stays hidden until the
        // activity finishes.
        binding.dBtnSwitchVideo.visibility = View.GONE
        cameraView.setSuggestionMessage(
            "",
            TorvenorCameraColors.GREEN_SUGGESTION_TEXT,
            TorvenorCameraColors.GREEN_SUGGESTION_BG,
            false
        )

        showTime()
    }


    /**
     * Clears the recording flags and stops the timer, then passes the file path to VideoLauncher
     * before finishing. This runs the same way whether the stop came from the button or from the
     * time limit.
     */
    override fun onVideoRecordingStopped(filePath: String) {
        Log.d(TAG, "onVideoRecordingStopped")
        isRecording = false
        CaptureOptions.videoCaptureClicked = false
        stopTime()
        VideoLauncher.notifyVideoCompletion(this, filePath)
        finish()
    }
}
