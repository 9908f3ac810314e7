/*
 * Hosts the native camera workflow. onCreate copies the launch extras into an activity-scoped
 * NativeCameraWorkflowViewModel: the camera state string, accepted types, capture and preview-skip
 * flags, and the theme. It then places NativeCameraWorkflowFragment in the container. All these
 * values are stored in the view model before the fragment transaction is committed.
 */
package com.torvenor.kyc_native_camera

import android.os.Build
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import com.torvenor.kyc_native_camera.model.TorvenorNativeCameraState
import com.torvenor.kyc_native_camera.ui.NativeCameraWorkflowFragment
import com.torvenor.kyc_native_camera.viewmodel.NativeCameraWorkflowViewModel
import `in`.torvenor.sdk.gateway.model.TorvenorTheme

class NativeCameraActivity :  AppCompatActivity() {
    private lateinit var nativeCameraWorkflowViewModel: NativeCameraWorkflowViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_native_camera)

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // Scoped to this activity, so the same instance survives configuration changes. Its fields
        // are still rewritten from the intent on every onCreate.
        nativeCameraWorkflowViewModel = ViewModelProvider(this)[NativeCameraWorkflowViewModel::class.java]
        try {
            val cameraObject = intent?.extras?.getString("cameraObject")
            val acceptType = intent?.extras?.getStringArray("acceptType")
            // Bundle.getBoolean returns false for an absent key. The true fallback therefore
            // applies only when the intent or its extras are null.
            val captureEnabled = intent?.extras?.getBoolean("captureEnabled") ?: true
            // The older path uses a safe cast, so an extra of the wrong type yields a null theme
            // rather than an exception.
            val configTheme = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("configTheme", TorvenorTheme::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("configTheme") as? TorvenorTheme
            }
            nativeCameraWorkflowViewModel.theme = configTheme
            val previewSkip = intent?.extras?.getBoolean("previewSkip") ?: false
            // A null "cameraObject" leaves the state null. Otherwise the raw string is wrapped in
            // TorvenorNativeCameraState.
            nativeCameraWorkflowViewModel.cameraStateObject = cameraObject?.let { TorvenorNativeCameraState(it) }
            nativeCameraWorkflowViewModel.acceptType = acceptType
            nativeCameraWorkflowViewModel.captureEnabled = captureEnabled
            nativeCameraWorkflowViewModel.previewSkip = previewSkip
            // Runs on every onCreate, including recreation, and replaces whatever fragment
            // occupies the container.
            supportFragmentManager.beginTransaction()
                .replace(R.id.nav_host_fragment_container, NativeCameraWorkflowFragment())
                .commit()
        } catch (e: Exception) {
            // Any exception above is only printed. Because the transaction sits inside the try,
            // the fragment is then not added.
            e.printStackTrace()
        }
    }
}
