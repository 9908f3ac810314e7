/*
 * Shows a captured photo for review and reports the user's choice (submit, retake or back) through
 * CameraLauncher before finishing. onCreate reads the image paths, error message, video path and
 * config from intent extras, then works out an API token from the config. A network view model is
 * created only when that token is non-blank. Submit then either runs a selfie liveness check, with
 * the result listener registered before the check starts, or submits straight away. On a failed
 * check the activity stays open and shows an error card, and the failure result is kept so the
 * back handler can report it.
 */
package `in`.torvenor.digiocamerakit.digiCamera.views

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.request.ImageRequest
import com.airbnb.lottie.LottieDrawable
import `in`.torvenor.digiocamerakit.CameraLauncher
import `in`.torvenor.digiocamerakit.TorvenorCameraConfig
import `in`.torvenor.digiocamerakit.R
import `in`.torvenor.digiocamerakit.databinding.ActivityTorvenorPreviewBinding
import `in`.torvenor.digiocamerakit.digiCamera.CameraView
import `in`.torvenor.digiocamerakit.digiCamera.viewModel.TorvenorCameraNetworkViewModel
import `in`.torvenor.digiocamerakit.utils.TorvenorCamConstant
import `in`.torvenor.digiocamerakit.utils.TorvenorCameraColors
import `in`.torvenor.digiocamerakit.utils.TorvenorPreviewCutoutBlur
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File

class TorvenorPreviewActivity : AppCompatActivity() {

  lateinit var binding: ActivityTorvenorPreviewBinding

  var imagePath: String? = null
  private var errorMessage: String? = null
  var croppedImagePath: String? = null
  private var config: TorvenorCameraConfig? = null
  private var apiToken: String? = null
  internal var torvenorCameraNetworkViewModel: TorvenorCameraNetworkViewModel? = null
  /**
   * Stays empty unless a liveness check fails, so backing out before any failed check reports an
   * empty string.
   */
  var livenessFailureResult = ""

  companion object {
    const val EXTRA_IMAGE_PATH = "EXTRA_IMAGE_PATH"
    const val EXTRA_CROP_IMAGE_PATH = "EXTRA_CROP_IMAGE_PATH"
    const val EXTRA_ERROR_MESSAGE = "EXTRA_ERROR_MESSAGE"
    const val EXTRA_CAMERA_CONFIG = "EXTRA_CAMERA_CONFIG"
    const val EXTRA_VIDEO_PATH = "EXTRA_VIDEO_PATH"
  }

  /**
   * Turning the loader on also disables the submit button, so a second tap cannot start another
   * check while one is running.
   */
  private fun livenessResultListener(motionVideo : String?) {
    showLoader(true)
    torvenorCameraNetworkViewModel?.setOnLivenessResultListener { status, response, result ->
      lifecycleScope.launch {
        // The result is held for 1.5 seconds before the loader is hidden, and it runs in
        // lifecycleScope, so it is dropped if the activity is destroyed first.
        delay(1500)
        showLoader(false)
        binding.ddLoaderAnimation.stop()
        // On success the liveness response goes out with the paths and the activity closes. On
        // failure it switches to the error layout with the response as the message.
        if (status) {
          CameraLauncher.notifySubmit(this@TorvenorPreviewActivity, imagePath, motionVideo, croppedImagePath, response)
          finish()
        } else {
          binding.errorCard.visibility = View.VISIBLE
          binding.cardErrorRetake.visibility = View.VISIBLE
          binding.cardSubmitRetake.visibility = View.GONE
          binding.dFrReTake.visibility = View.GONE
          binding.tvInfo.text = response
          livenessFailureResult = result
        }
        // The listener is removed after every result, so each submit registers a fresh one.
        torvenorCameraNetworkViewModel?.removeLivenessResultListener()
      }
    }
  }

  /**
   * This runs from onResume, so the tints are applied again each time the screen returns to the
   * foreground. SRC_IN keeps each icon's shape and replaces its colour.
   */
  private fun updateColorOfViews() {
    //Set theme colors for UI.
    val colorSubmitText = Color.parseColor("#000000")
    val colorCardSubmit = Color.parseColor("#000000")
    val submitTextFilter = PorterDuffColorFilter(colorSubmitText, PorterDuff.Mode.SRC_IN)
    val cardSubmitFilter = PorterDuffColorFilter(colorCardSubmit, PorterDuff.Mode.SRC_IN)
    binding.retakePhotoD.setTextColor(colorSubmitText)
    binding.retakeCameraIcon.drawable.setColorFilter(submitTextFilter)

    val colorText = Color.parseColor(TorvenorCameraColors.ENABLE_COLOR)
    val colorTextFilter = PorterDuffColorFilter(colorText, PorterDuff.Mode.SRC_IN)
    binding.iconCamera.drawable.setColorFilter(colorTextFilter)
    binding.btnErrorRetake.setTextColor(colorText)
    binding.ddLoaderAnimation.setColors(colorSubmitText, colorCardSubmit)
  }

  fun isSubmitButtonEnable(isEnabled : Boolean) {
    binding.dFrSubmit.isEnabled = isEnabled
  }

  fun loadCorporateLogo(imageUrl: String?) {
    // If the binding gives no logo view, the method does nothing.
    val logo = binding.dCorporateLogo ?: return
    // A null or blank URL hides the logo and clears any image already loaded.
    if (imageUrl.isNullOrBlank()) {
      logo.visibility = View.GONE
      logo.setImageDrawable(null)
      return
    }
    logo.visibility = View.VISIBLE
    val loader = Coil.imageLoader(logo.context)
    val req = ImageRequest.Builder(logo.context)
      .data(imageUrl)
      .target(logo)
      .apply { crossfade(true) }
      .build()
    // Loading is asynchronous, and the image fades into the view when it arrives.
    loader.enqueue(req)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityTorvenorPreviewBinding.inflate(layoutInflater)
    setContentView(binding.root)

    enableEdgeToEdge()
    // The root is padded by the system bar insets so edge-to-edge content is not drawn under the
    // bars. The insets are returned unconsumed.
    ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.d_main)) { v, insets ->
      val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
      v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
      insets
    }

    imagePath = intent.getStringExtra(EXTRA_IMAGE_PATH)
    croppedImagePath = intent.getStringExtra(EXTRA_CROP_IMAGE_PATH)
    errorMessage = intent.getStringExtra(EXTRA_ERROR_MESSAGE)
    val videoPath = intent.getStringExtra(EXTRA_VIDEO_PATH)
    // API 33 and later use the typed lookup. Older versions cast with as?, so an extra of the
    // wrong type leaves config null.
    config = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      intent.getParcelableExtra(EXTRA_CAMERA_CONFIG, TorvenorCameraConfig::class.java)
    } else {
      @Suppress("DEPRECATION")
      intent.getParcelableExtra<Parcelable>(EXTRA_CAMERA_CONFIG) as? TorvenorCameraConfig
    }

    // Prefer token from config; fall back to generating from config client credentials if present
    apiToken = config?.clientToken
    val cfgClientId = config?.clientId
    val cfgClientSecret = config?.clientSecret
    // A token in the config takes priority. A Basic token is built only when that is blank and
    // both the client id and secret are non-blank.
    if ((apiToken.isNullOrBlank()) && !cfgClientId.isNullOrBlank() && !cfgClientSecret.isNullOrBlank()) {
      apiToken = TorvenorCamConstant.generateBasicToken(cfgClientId, cfgClientSecret)
    }

    // Only initialize networking VM when we have credentials to call the liveness API
    if (!apiToken.isNullOrBlank()) {
      // With no token, no view model exists and submit skips the liveness check.
      torvenorCameraNetworkViewModel = ViewModelProvider(this)[TorvenorCameraNetworkViewModel::class.java]
      torvenorCameraNetworkViewModel?.init(this, config)
    }

    // Show the corporate logo from config, if any.
    loadCorporateLogo(config?.logo)

    val cutout: TorvenorPreviewCutoutBlur = binding.dCutoutOverlay
    cutout.cutoutWidthRatio = 0.98f
    cutout.cutoutHeightRatio = 0.50f
    cutout.cutoutCornerRadius = 10f
    cutout.cutoutCenterYRatio = 0.46f
    cutout.instructionText = "Review Photo"
    // The cutout properties are set directly, so a redraw is requested to apply them.
    cutout.invalidate()

    imagePath?.let { path ->
      val bitmap = CameraView.rotated(BitmapFactory.decodeFile(path), CameraView.exifRotation(File(path)))
      binding.ivPreview.setImageBitmap(bitmap)
    }

    // Hide error views if error message is null or empty
    binding.errorCard.visibility = if (errorMessage.isNullOrEmpty()) View.GONE else View.VISIBLE
    binding.cardErrorRetake.visibility = if (errorMessage.isNullOrEmpty()) View.GONE else View.VISIBLE
    binding.cardSubmitRetake.visibility = if (errorMessage.isNullOrEmpty()) View.VISIBLE else View.GONE
    binding.dFrReTake.visibility = if (errorMessage.isNullOrEmpty()) View.VISIBLE else View.GONE
    // Show errorMessage in tv_info TextView
    binding.tvInfo.text = errorMessage

    // Both retake buttons hand control back through handleRetake and close this preview.
    binding.cardErrorRetake.setOnClickListener {
      CameraLauncher.handleRetake(this)
      finish()
    }

    binding.dFrReTake.setOnClickListener {
       CameraLauncher.handleRetake(this)
       finish()
    }

    // Submit button: check liveness when a token is available, otherwise submit directly
    binding.dFrSubmit.setOnClickListener {
      Log.e("Stateless", "preview isStatelessFlow " + config?.isStatelessFlow.toString())
      // This is the same check that decided whether the view model was created, so the liveness
      // path runs only when it exists.
      if (!apiToken.isNullOrBlank()) {
        livenessResultListener(videoPath)
        binding.ddLoaderAnimation.start()
        torvenorCameraNetworkViewModel?.checkSelfieLivenessV4(croppedImagePath.toString(), apiToken.toString())
      } else {
        // Without a token the submit is reported with an empty response.
        CameraLauncher.notifySubmit(this, imagePath, videoPath, croppedImagePath, "")
        finish()
      }
    }

    // Back is intercepted to report a cancel carrying the last liveness failure result, instead of
    // closing silently.
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        CameraLauncher.notifyCancelWithResponse(livenessFailureResult)
        finish()
      }
    })
  }

  override fun onResume() {
    super.onResume()
    updateColorOfViews()
  }

  override fun onDestroy() {
    // The listener is cleared so the view model, which ViewModelProvider can keep beyond this
    // activity instance, does not call back into a destroyed activity.
    torvenorCameraNetworkViewModel?.removeLivenessResultListener()
    super.onDestroy()
  }

  /**
   * Submit is enabled exactly when the loader is hidden. Hiding the loader also resets the
   * animation to its start, so the next show plays from the beginning.
   */
  fun showLoader(show: Boolean) {
    isSubmitButtonEnable(!show)
    val lottieLoader = binding.lottieLoader
    if (show) {
      lottieLoader.visibility = View.VISIBLE
      lottieLoader.playAnimation()
      lottieLoader.repeatCount = LottieDrawable.INFINITE
    } else {
      lottieLoader.cancelAnimation()
      lottieLoader.progress = 0f
      lottieLoader.visibility = View.GONE
    }
  }
}
