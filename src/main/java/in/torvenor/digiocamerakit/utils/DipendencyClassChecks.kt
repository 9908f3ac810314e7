/*
 * Checks at runtime whether the classes the camera kit relies on can be loaded, and logs the
 * readable names of any that cannot. It returns true when at least one class is missing and false
 * when every class loads.
 */
package `in`.torvenor.digiocamerakit.utils

import android.util.Log

fun isTorvenorCameraKitDependencyImported(): Boolean {
    val requiredClasses = listOf(
        "com.torvenor.digioimageprocess.compressor.CompressorUtils" to "Torvenor Image Processor",
        "com.google.mlkit.vision.face.Face" to "ML Kit Face Detection",
        "androidx.camera.core.CameraSelector" to "CameraX Core",
        "androidx.camera.video.VideoCapture" to "CameraX Video",
        "androidx.camera.lifecycle.ProcessCameraProvider" to "CameraX Lifecycle",
        "androidx.camera.view.PreviewView" to "CameraX PreviewView",
    )

    // filterNot keeps only the pairs whose Class.forName lookup throws ClassNotFoundException, so
    // missingImports holds just the unloadable classes with their labels.
    val missingImports = requiredClasses.filterNot { (className, _) ->
        try {
            Class.forName(className)
            true
        } catch (e: ClassNotFoundException) {
            false
        }
    }

    if (missingImports.isNotEmpty()) {
        val missingNames = missingImports.map { it.second }
        Log.e(
            "CameraKitImports",
            "Please import dependencies: ${missingNames.joinToString()}"
        )
        return true
    }

    return false
}
