package `in`.torvenor.digiocamerakit.utils

/**
 * Holds all the information needed to request a permission.
 *
 * @property permissions List of permissions to request.
 * @property message A message explaining why permission is needed.
 * @property onGranted A callback invoked if all permissions are granted.
 * @property onDenied A callback invoked with a list of denied permissions.
 * @property onReturnFromSettings A callback invoked when returning from settings
 */
data class TorvenorPermissionRequestConfig(
    val permissions: Array<String>,
    val message: String,
    val onGranted: () -> Unit,
    val onDenied: (List<String>) -> Unit,
    val onReturnFromSettings: (() -> Unit)? = null
)
