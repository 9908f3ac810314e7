package `in`.torvenor.sdk.gateway.event.model

import org.json.JSONArray
import org.json.JSONObject

/** Package names of the UPI apps probed for upi://mandate support. */
val ALL_UPI_PACKAGE_LIST: List<String> = listOf(
    "com.google.android.apps.nbu.paisa.user",
    "com.phonepe.app",
    "net.one97.paytm",
    "in.org.npci.upiapp",
    "in.amazon.mShop.android.shopping",
    "com.dreamplug.androidapp",
    "com.csam.icici.bank.imobile",
    "com.sbi.upi",
    "com.axis.mobile",
    "com.myairtelapp",
)

/** An installed app that can handle the page's intent, as reported to the page. */
class PackageInfo {
    var packageName: String? = null
    var name: String? = null
    var versionName: String? = null
    var versionCode: Long? = null

    fun toJSONObject(): JSONObject = JSONObject()
        .put("packageName", packageName)
        .put("name", name)
        .put("versionName", versionName)
        .put("versionCode", versionCode)

    // Apps are told apart by package name, so a set holds each app once.
    override fun equals(other: Any?): Boolean = other is PackageInfo && other.packageName == packageName
    override fun hashCode(): Int = packageName?.hashCode() ?: 0

    companion object {
        val ALL_UPI_PACKAGE_LIST: List<String> get() = `in`.torvenor.sdk.gateway.event.model.ALL_UPI_PACKAGE_LIST
    }
}

fun toJSONArray(packages: Collection<PackageInfo>): JSONArray {
    val array = JSONArray()
    packages.forEach { array.put(it.toJSONObject()) }
    return array
}
