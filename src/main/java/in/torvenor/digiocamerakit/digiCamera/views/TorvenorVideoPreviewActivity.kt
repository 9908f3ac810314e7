package `in`.torvenor.digiocamerakit.digiCamera.views

import android.annotation.SuppressLint
import android.media.MediaMetadataRetriever
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import android.widget.VideoView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import `in`.torvenor.digiocamerakit.TorvenorCameraConfig
import `in`.torvenor.digiocamerakit.R
import `in`.torvenor.digiocamerakit.VideoLauncher
import `in`.torvenor.digiocamerakit.databinding.ActivityTorvenorVideoPreviewBinding
import `in`.torvenor.digiocamerakit.utils.timeConversion

/**
 * Torvenor Video Preview Activity
 *
 * A preview screen to review, playback, retake, or submit recorded videos.
 * It accepts the video file path directly through an Intent extra bundle.
 *
 * Preview Features:
 * - Play/pause video with a native seekbar
 * - Display current timestamp and total video duration
 * - Retake video option
 * - Submit video through VideoLauncher
 */
internal class TorvenorVideoPreviewActivity : AppCompatActivity() {

    //-------------------------------------------------------------------------
    // Private Properties
    //-------------------------------------------------------------------------

    private lateinit var torvenorPreviewVideoBinding: ActivityTorvenorVideoPreviewBinding
    lateinit var handler: Handler
    private lateinit var runnable: Runnable
    private var displayText: String? = null
    private var config: TorvenorCameraConfig? = null
    private var videoPath: String? = null
    var currentPos: Double = 0.toDouble()
    private var totalDuration: Double = 0.toDouble()

    //-------------------------------------------------------------------------
    // Activity Lifecycle Overrides
    //-------------------------------------------------------------------------

    /**
     * Activity creation hook for view binding inflation, window decoration, and state setup
     *
     * Performs the following tasks:
     * - Configures layout edge-to-edge behaviors
     * - Retrieves configurations and path values from Intent extras
     * - Sets up the video preview display
     *
     * @param savedInstanceState Persistent bundle state instance
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        torvenorPreviewVideoBinding = ActivityTorvenorVideoPreviewBinding.inflate(layoutInflater)
        setContentView(torvenorPreviewVideoBinding.root)
        // With edge-to-edge enabled the content draws under the system bars, so padding is set
        // from their insets.
        ViewCompat.setOnApplyWindowInsetsListener(torvenorPreviewVideoBinding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // API 33 has the type-safe overload. Older levels use the untyped call, where a value of
        // another type becomes null through as?.
        config = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("EXTRA_CAMERA_CONFIG", TorvenorCameraConfig::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("EXTRA_CAMERA_CONFIG") as? TorvenorCameraConfig
        }
        // A missing path extra becomes an empty string instead of null.
        videoPath = intent.getStringExtra("EXTRA_VIDEO_PATH") ?: ""
        // The OTP text comes only from the config, so a missing config leaves it null.
        displayText = config?.otp
        initView()
    }

    override fun onDestroy() {
        stopProgress()
        super.onDestroy()
    }

    //-------------------------------------------------------------------------
    // UI Initialization
    //-------------------------------------------------------------------------

    /**
     * Binds user view and connects preview action handlers
     *
     * Implements:
     * - Retake action: stops progress updates, notifies retake, and exits
     * - Submit action: stops progress updates, notifies submit, and exits
     * - Play/pause handling tap toggles
     */
    @SuppressLint("SetTextI18n")
    private fun initView() {
        // The OTP row is hidden by default and shown only when the config carries a non-empty OTP.
        torvenorPreviewVideoBinding.torvenorLnrPrevOtp.visibility = View.GONE
        torvenorPreviewVideoBinding.imagePreview.visibility = View.VISIBLE
        if (!displayText.isNullOrEmpty() && displayText!!.isNotEmpty()) {
            torvenorPreviewVideoBinding.torvenorLnrPrevOtp.visibility = View.VISIBLE
            torvenorPreviewVideoBinding.txtPrevOtpTorvenor.text = "OTP $displayText"
        }
        initPlayer()
        torvenorPreviewVideoBinding.retakeVideo.setOnClickListener {
            // Pending refreshes are cleared before the activity finishes, so no callback touches
            // views after it ends.
            stopProgress()
            VideoLauncher.handleVideoRetake(this)
            finish()
        }
        torvenorPreviewVideoBinding.submitVideo.setOnClickListener {
            // The same cleanup happens before the recorded path is passed to VideoLauncher.
            stopProgress()
            VideoLauncher.notifyVideoSubmit(videoPath)
            finish()
        }
        torvenorPreviewVideoBinding.imagePlay.setOnClickListener {
            startPlayer()
        }
    }

    //-------------------------------------------------------------------------
    // Video Player Setup & Control
    //-------------------------------------------------------------------------

    /**
     * Loads the video and assigns player callbacks
     *
     * - Scales the video view once it has been laid out
     * - Resets the play icon upon reaching media completion state
     * - Starts progress updates once the video is prepared
     */
    private fun initPlayer() {
        torvenorPreviewVideoBinding.videoView.setVideoPath(videoPath)
        // Posted so the scaling runs after the first layout pass, when the parent already has its
        // measured size.
        torvenorPreviewVideoBinding.videoView.post {
            scaleVideoViewToFullscreen(videoPath ?: "", torvenorPreviewVideoBinding.videoView)
        }
        // Playback stops at the end, so the icon goes back to play, and the next tap calls start()
        // again.
        torvenorPreviewVideoBinding.videoView.setOnCompletionListener {
            torvenorPreviewVideoBinding.imagePlay.setImageResource(R.drawable.ic_play_arrow)
        }
        // Duration is only reliable once the player is prepared, so the seekbar and timers are set
        // up here, not in onCreate.
        torvenorPreviewVideoBinding.videoView.setOnPreparedListener {
            setVideoProgress()
        }
    }

    // ===================================================
    // FIT THE VIDEO TO THE PREVIEW BOUNDS
    // ===================================================
    private fun scaleVideoViewToFullscreen(videoPath: String, videoView: VideoView) {
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(videoPath)

        // Missing width or height metadata falls back to 0.
        val videoWidth = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toInt() ?: 0
        val videoHeight = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toInt() ?: 0
        retriever.release()

        // Stops here when a dimension is unknown, because a zero height would make the ratio below
        // infinite or NaN.
        if (videoWidth == 0 || videoHeight == 0) return

        // Called from post, so the parent frame layout already has its size
        val parentView = videoView.parent as? View ?: return
        val parentWidth = parentView.width
        val parentHeight = parentView.height

        // Example: a 1920x1080 video gives a ratio of about 1.778; a 1080x2000 parent gives 0.54,
        // so the video is the wider one.
        val videoRatio = videoWidth.toFloat() / videoHeight.toFloat()
        val parentRatio = parentWidth.toFloat() / parentHeight.toFloat()

        val layoutParams = videoView.layoutParams

        if (videoRatio > parentRatio) {
            // Video is wider than the container ratio -> fill height, width overflows
            layoutParams.width = (parentHeight.toFloat() * videoRatio).toInt()
            layoutParams.height = parentHeight
        } else {
            // Video is taller/narrower -> fill width, height overflows
            layoutParams.height = (parentWidth.toFloat() / videoRatio).toInt()
            layoutParams.width = parentWidth
        }

        videoView.layoutParams = layoutParams

        // Force a layout pass to apply changes cleanly
        videoView.requestLayout()
    }

    private fun scaleVideoViewToFit(videoPath: String, videoView: VideoView) {
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(videoPath)

        val videoWidth = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toInt() ?: 0
        val videoHeight = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toInt() ?: 0
        retriever.release()

        if (videoWidth == 0 || videoHeight == 0) return

        // Use the videoView itself as the container (not videoView.parent)
        val containerWidth = videoView.width
        val containerHeight = videoView.height

        val videoRatio = videoWidth.toFloat() / videoHeight.toFloat()
        val containerRatio = containerWidth.toFloat() / containerHeight.toFloat()

        val layoutParams = videoView.layoutParams

        if (videoRatio > containerRatio) {
            // Video wider than container — fit to width
            layoutParams.width = containerWidth
            layoutParams.height = (containerWidth.toFloat() / videoRatio).toInt()
        } else {
            // Video taller than container — fit to height
            layoutParams.height = containerHeight
            layoutParams.width = (containerHeight.toFloat() * videoRatio).toInt()
        }

        videoView.layoutParams = layoutParams
        videoView.requestLayout()
    }

    /**
     * Shows the current position and total duration, sets up the seekbar,
     * and refreshes the position every second on the main looper.
     */
    private fun setVideoProgress() {
        currentPos = torvenorPreviewVideoBinding.videoView.currentPosition.toDouble()
        totalDuration = torvenorPreviewVideoBinding.videoView.duration.toDouble()
        torvenorPreviewVideoBinding.videoView.getWidth()
        torvenorPreviewVideoBinding.txtTotalTime.text = timeConversion(totalDuration.toLong())
        torvenorPreviewVideoBinding.txtCurrentTime.text = timeConversion(currentPos.toLong())
        // Seekbar units are milliseconds, the same unit used by currentPosition and seekTo.
        torvenorPreviewVideoBinding.playerSeekbar.max = totalDuration.toInt()
        stopProgress()
        handler = Handler(Looper.getMainLooper())
        runnable = object : Runnable {
            override fun run() {
                try {
                    currentPos = torvenorPreviewVideoBinding.videoView.currentPosition.toDouble()
                    torvenorPreviewVideoBinding.playerSeekbar.progress = currentPos.toInt()
                    torvenorPreviewVideoBinding.txtCurrentTime.text = timeConversion(currentPos.toLong())
                    // Reschedules itself every 1000 ms until stopProgress clears the handler.
                    handler.postDelayed(this, 1000)
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
        }
        // The first refresh comes one second after preparation, and the initial values are set
        // directly above.
        handler.postDelayed(runnable, 1000)
        torvenorPreviewVideoBinding.playerSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar) = Unit
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = Unit
            // Seeks only when the drag is released, so dragging does not trigger a seek for every
            // progress change.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                currentPos = seekBar.progress.toDouble()
                torvenorPreviewVideoBinding.videoView.seekTo(currentPos.toInt())
            }
        })
    }

    /**
     * Toggles playback and updates the play/pause icon.
     */
    private fun startPlayer() {
        // A tap toggles playback: pause while it is playing, otherwise start, and the icon follows
        // the new state.
        if (torvenorPreviewVideoBinding.videoView.isPlaying == true) {
            torvenorPreviewVideoBinding.videoView.pause()
            torvenorPreviewVideoBinding.imagePlay.setImageResource(R.drawable.ic_play_arrow)
        } else {
            torvenorPreviewVideoBinding.videoView.start()
            torvenorPreviewVideoBinding.imagePlay.setImageResource(R.drawable.ic_pause)
        }
    }

    //-------------------------------------------------------------------------
    // Private Utility & Extension Helpers
    //-------------------------------------------------------------------------

    /**
     * Removes pending progress updates
     */
    private fun stopProgress() {
        // The handler only exists once the video has been prepared
        if (::handler.isInitialized) {
            // A null token removes every pending callback and message on this handler.
            handler.removeCallbacksAndMessages(null)
        }
    }
}
