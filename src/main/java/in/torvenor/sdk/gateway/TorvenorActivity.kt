package `in`.torvenor.sdk.gateway

import android.app.Activity
import android.os.Build

// overrideActivityTransition is only available from API 34
fun Activity.enterAnimation() {
    // Older releases use the deprecated call with the same fade animations.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        overrideActivityTransition(
            Activity.OVERRIDE_TRANSITION_OPEN,
            android.R.anim.fade_in, android.R.anim.fade_out
        )
    } else {
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
