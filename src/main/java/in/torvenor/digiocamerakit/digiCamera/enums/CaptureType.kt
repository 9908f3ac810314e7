package `in`.torvenor.digiocamerakit.digiCamera.enums

/** What the camera screen captures: a face selfie, a framed document, a QR code or a video. */
enum class CaptureType {
    FACE,
    FRAME,
    QRCODE,
    VIDEO,
    NONE;

    companion object {
        /** The type for a mode name ("face", "FRAME", ...); unknown names give NONE. */
        @JvmStatic
        fun fromMode(mode: String?): CaptureType =
            values().firstOrNull { it.name.equals(mode?.trim(), ignoreCase = true) } ?: NONE
    }
}
