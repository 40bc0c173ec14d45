/*
 * Defines what a camera implementation asks of its host: where photos go, size and resolution
 * choices, and callbacks for frames, faces, crosshair, capture results and readiness. Only path
 * building is implemented here.
 */
package co.belrabex.hypersnapsdk.components.hypercamera.cameras.camerax.services

import androidx.camera.core.a1_2

import co.belrabex.hypersnapsdk.utils.HVLogUtils

import gb.a_2

import java.io.File

abstract class HyperCameraXHost {

    /**
     * A null directory gives a path from the filename alone, and a null filename makes the File
     * constructor throw NullPointerException.
     */
    fun getPhotoPath() : File {
        HVLogUtils.d(TAG, "getPhotoPath() called")
        val photoDirectory = getPhotoDirectory()
        // The result of mkdirs is ignored, so a path is returned even if the directory could not
        // be created.
        photoDirectory?.mkdirs()
        return File(photoDirectory, getPhotoFilename())
    }

    abstract fun getPhotoDirectory(): File?
    abstract fun getPhotoFilename(): String?
    abstract fun isShouldCaptureHighResolutionImage(): Boolean
    abstract fun onCamerasFound(numberOfCameras: Int)
    abstract fun getPictureMegapixels(): Float
    abstract fun getPreviewMegapixels(): Float
    abstract fun getAspectRatio(): Int
    abstract fun onPictureSizeSet(pictureWidth: Int, pictureHeight: Int)
    abstract fun onViewDimensionChange(width: Int, height: Int)
    abstract fun showCrossHair(x: Float, y: Float, success: Boolean)
    abstract fun onNewPreviewFrame(frame: a1_2?)
    abstract fun onFaceDetection(faces: Array<a_2>?)
    abstract fun onPictureFailed()
    abstract fun onPictureSaved(file: File?)
    abstract fun onLayoutChange()
    abstract fun onCameraFlipCallback()
    abstract fun onPictureReady(pictureData: ByteArray)
    abstract fun onPictureTaken()
    abstract fun onReady()
    abstract fun zoomMaxLevel(zoomLevel: Int)

    companion object {
        private const val TAG = "HyperCameraXHost"
    }
}
