/*
 * Picks the face with the widest bounding box and returns null for an empty list. Ties keep the
 * earlier face. It then overwrites that Face's own boundingBox in place with resize(faceSize,
 * faceSize), where faceSize is its larger side.
 */
package `in`.torvenor.digiocamerakit.digiFacefy

import com.google.mlkit.vision.face.Face
import `in`.torvenor.digiocamerakit.utils.resize

class DigiFaceCoordinatesController {

    fun getClosestFace(faces: List<Face>): Face? {
        if (faces.isEmpty()) return null
        var closestFace: Face? = null
        for (face in faces) {
            if (closestFace == null || face.boundingBox.width() > closestFace.boundingBox.width()) {
                closestFace = face
            }
        }
        val faceSize = Math.max(closestFace!!.boundingBox.width(), closestFace.boundingBox.height())
        closestFace.boundingBox.set(closestFace.boundingBox.resize(faceSize, faceSize))
        return closestFace
    }
}
