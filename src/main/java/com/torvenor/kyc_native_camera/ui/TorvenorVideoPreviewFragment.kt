/*
 * Shows the recorded video for review before it is handed back. On view creation it reads the
 * media Uri and the OTP details from the activity-scoped NativeCameraWorkflowViewModel, then binds
 * the views and loads the VideoView. Once the player reports that it is prepared, a main-thread
 * Handler polls the playback position every second to move the seekbar and the time label, and
 * releasing the seekbar seeks the video. Retake swaps back to NativeCameraWorkflowFragment, while
 * submit finishes the host activity with the Uri in a RESULT_OK result; both first cancel the
 * pending polling.
 */
package com.torvenor.kyc_native_camera.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.torvenor.kyc_native_camera.R
import com.torvenor.kyc_native_camera.util.TorvenorVideoUtils
import com.torvenor.kyc_native_camera.viewmodel.NativeCameraWorkflowViewModel
import `in`.torvenor.sdk.gateway.enums.ModuleType

class TorvenorVideoPreviewFragment : Fragment() {

    /**
     * Member variables.
     */
    private lateinit var filePath: Uri
    private var otpType: String? = null
    private var otp: String? = null

    // ui references
    private lateinit var mActivity: AppCompatActivity
    private lateinit var imagePreview: ImageView
    private lateinit var imagePlay: ImageView
    private lateinit var retakeVideo: TextView
    private lateinit var submitVideo: TextView
    private lateinit var videoView: VideoView
    private lateinit var playerSeekbar: SeekBar
    private lateinit var txtCurrentTime: TextView
    private lateinit var txtTotalTime: TextView
    private lateinit var layoutProgress: LinearLayout
    private lateinit var txtPrevOtpTorvenor: TextView
    private lateinit var torvenorLnrPrevOtp: LinearLayout

    var currentPos: Double = 0.0
    lateinit var handler: Handler
    private lateinit var runnable: Runnable
    private var totalDuration: Double = 0.0
    private lateinit var nativeCameraWorkflowViewModel: NativeCameraWorkflowViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mActivity = activity as AppCompatActivity
        // Scoped to requireActivity(), so this fragment gets the same view model instance as
        // everything else using that activity's scope, which is how the recorded Uri reaches it.
        nativeCameraWorkflowViewModel = ViewModelProvider(requireActivity())[NativeCameraWorkflowViewModel::class.java]
        val view = inflater.inflate(R.layout.torvenor_preview_video, container, false)
        // Must run before initView, which reads otp and otpType and, through initPlayer, uses
        // filePath; filePath is assigned only when the view model holds a Uri.
        bundleData()
        initView(view)
        return view
    }

    /**
     * Reads the recorded media file and the OTP details from the shared view model.
     */
    private fun bundleData() {
        nativeCameraWorkflowViewModel.mediaFileUri?.let { mediaFileUri ->
            filePath = mediaFileUri
        }
        otp = nativeCameraWorkflowViewModel.cameraStateObject?.otp
        otpType = nativeCameraWorkflowViewModel.cameraStateObject?.type
    }

    /**
     * This method set current result and finish activity
     */
    private fun finishActivityWithData(){
        // When the view model has no Uri, nothing happens: no result is set and the activity stays
        // open. The "module" extra carries the KYC_NATIVE name next to the Uri.
        nativeCameraWorkflowViewModel.mediaFileUri?.let {
            val intent = Intent()
            intent.putExtra("mediaFileUri", it)
            intent.putExtra("module", ModuleType.KYC_NATIVE.toString())
            requireActivity().setResult(Activity.RESULT_OK, intent)
            requireActivity().finish()
        }
    }

    /**
     * This is an init method to initialize player
     */
    private fun initPlayer() {
        // Preparation is asynchronous, so the duration and seekbar wiring wait for the prepared
        // callback.
        videoView.setVideoURI(filePath)

        // On completion only the icon is reset to play; the polling runnable keeps running.
        videoView.setOnCompletionListener {
            imagePlay.setImageResource(R.drawable.ic_play_arrow)
        }

        videoView.setOnPreparedListener {
            setVideoProgress()
        }
    }

    /**
     * This is an init method to initialize the layout views
     */
    @SuppressLint("SetTextI18n")
    private fun initView(view: View) {
        imagePreview = view.findViewById(R.id.imagePreview)
        imagePlay = view.findViewById(R.id.imagePlay)
        retakeVideo = view.findViewById(R.id.retake_video)
        submitVideo = view.findViewById(R.id.submit_video)
        videoView = view.findViewById(R.id.video_view)
        playerSeekbar = view.findViewById(R.id.player_seekbar)
        txtCurrentTime = view.findViewById(R.id.txt_current_time)
        txtTotalTime = view.findViewById(R.id.txt_total_time)
        layoutProgress = view.findViewById(R.id.layout_progress)
        txtPrevOtpTorvenor = view.findViewById(R.id.txt_prev_otp_torvenor)
        torvenorLnrPrevOtp = view.findViewById(R.id.torvenor_lnr_prev_otp)
        torvenorLnrPrevOtp.visibility = View.GONE
        imagePreview.visibility = View.VISIBLE
        // The OTP row appears only for a non-empty OTP whose type is not "otp_none". For example,
        // otp "4821" shows "OTP 4821", but the same OTP with type "otp_none" keeps the row hidden.
        if(this.otp != null && this.otp!!.isNotEmpty()
            && otpType != "otp_none"){
            torvenorLnrPrevOtp.visibility = View.VISIBLE
            txtPrevOtpTorvenor.text = "OTP ${this.otp}"
        }

        initPlayer()
        retakeVideo.setOnClickListener {
            // Cancels the polling before replace destroys this fragment, so the runnable stops
            // touching its views.
            stopProgress()
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.nav_host_fragment_container, NativeCameraWorkflowFragment())
                .commit()
        }

        imagePlay.setOnClickListener {
            startPlayer()
        }

        submitVideo.setOnClickListener {
            stopProgress()
            finishActivityWithData()
        }
    }

    /**
     * This is an init method to initialize the seekbar and other progress view parameters.
     */
    private fun setVideoProgress() {
        // VideoView reports times in milliseconds, and the seekbar max is set to the duration, so
        // progress maps one to one onto milliseconds. For example, a 10000 ms clip gives max
        // 10000, and releasing at progress 2500 seeks to 2.5 s.
        currentPos = videoView.currentPosition.toDouble()
        totalDuration = videoView.duration.toDouble()
        txtTotalTime.text = TorvenorVideoUtils.timeConversion(totalDuration.toLong())
        txtCurrentTime.text = TorvenorVideoUtils.timeConversion(currentPos.toLong())
        playerSeekbar.max = totalDuration.toInt()
        // Handler and runnable are created only here, after preparation, and run on the main
        // looper because the runnable updates views.
        stopProgress()
        handler = Handler(Looper.getMainLooper())
        runnable = object : Runnable {
            override fun run() {
                try {
                    currentPos = videoView.currentPosition.toDouble()
                    playerSeekbar.progress = currentPos.toInt()
                    txtCurrentTime.text = TorvenorVideoUtils.timeConversion(currentPos.toLong())
                    // The runnable re-posts itself, so it ticks every second until stopProgress
                    // removes it; an IllegalStateException from the player skips the re-post and
                    // ends the loop.
                    handler.postDelayed(this, 1000)
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
        }
        handler.postDelayed(runnable, 1000)
        playerSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            // Seeks only when the drag ends, so a drag causes one seek rather than one per
            // progress change.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                currentPos = seekBar.progress.toDouble()
                videoView.seekTo(currentPos.toInt())
            }
        })
    }

    /**
     * This is an method to start and pause player.
     */
    private fun startPlayer() {
        // Toggles on the current playing state, and the icon then shows the action that the next
        // tap will perform.
        if (videoView.isPlaying) {
            videoView.pause()
            imagePlay.setImageResource(R.drawable.ic_play_arrow)
        } else {
            videoView.start()
            imagePlay.setImageResource(R.drawable.ic_pause)
        }
    }

    /**
     * Stops the progress updates by removing pending callbacks and messages.
     */
    private fun stopProgress(){
        // A null token clears every callback and message on this handler, including the
        // self-posting runnable.
        if (::handler.isInitialized) {
            handler.removeCallbacksAndMessages(null)
        }
    }

    override fun onDestroyView() {
        stopProgress()
        super.onDestroyView()
    }

}
