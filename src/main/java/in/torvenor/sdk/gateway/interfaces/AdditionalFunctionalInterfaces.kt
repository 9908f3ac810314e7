package `in`.torvenor.sdk.gateway.interfaces

/** Optional host callbacks for the toolbar's FAQ and close buttons, with the page's last state. */
interface AdditionalFunctionalInterfaces<T> {
    fun onFaqClick(state: T?)
    fun onCloseClick(state: T?)
}
