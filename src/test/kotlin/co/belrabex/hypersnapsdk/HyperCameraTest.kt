/*
 * Tests camera helpers under Robolectric: zoom configuration checks, the photo path a camera host
 * builds, and the IO dispatch helper. PhotoHost is a minimal HyperCameraXHost that supplies only a
 * directory and a filename, with every callback doing nothing, so getPhotoPath can run without a
 * camera. TemporaryFolder gives each test a fresh directory that is removed afterwards.
 */
package co.belrabex.hypersnapsdk

import androidx.camera.core.a1_2
import co.belrabex.hypersnapsdk.components.hypercamera.cameras.camerax.services.HyperCameraXHost
import co.belrabex.hypersnapsdk.components.hypercamera.models.HyperDefaultZoomConfig
import co.belrabex.hypersnapsdk.utils.onIO
import gb.a_2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HyperCameraTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun zoomConfigRefusesNegativeAndNaNLevels() {
        // NaN is tested on its own because it fails every ordered comparison, so a plain sign
        // check would not reject it.
        assertThrows(IllegalArgumentException::class.java) { HyperDefaultZoomConfig(true, -0.5) }
        assertThrows(IllegalArgumentException::class.java) { HyperDefaultZoomConfig(true, Double.NaN) }
    }

    @Test
    fun photoPathCreatesItsDirectory() {
        // Two nested levels that do not exist yet show that getPhotoPath creates the intermediate
        // directories, not just the last one.
        val directory = File(folder.root, "photos/today")
        val host = PhotoHost(directory)

        val photo = host.getPhotoPath()

        assertTrue(directory.isDirectory)
        assertEquals(File(directory, "shot.jpg"), photo)
    }

    @Test
    fun onIORunsTheBlockOffTheCallingThread() = runBlocking {
        val caller = Thread.currentThread()

        // onIO suspends the runBlocking thread until the block returns the thread it ran on, which
        // must differ from the caller's.
        val worker = onIO { Thread.currentThread() }

        assertNotEquals(caller, worker)
    }

    /**
     * Only getPhotoDirectory and getPhotoFilename matter to these tests; the other members return
     * zero or false and ignore their callbacks.
     */
    private class PhotoHost(private val directory: File) : HyperCameraXHost() {
        override fun getPhotoDirectory() = directory
        override fun getPhotoFilename() = "shot.jpg"
        override fun isShouldCaptureHighResolutionImage() = false
        override fun onCamerasFound(numberOfCameras: Int) {}
        override fun getPictureMegapixels() = 0f
        override fun getPreviewMegapixels() = 0f
        override fun getAspectRatio() = 0
        override fun onPictureSizeSet(pictureWidth: Int, pictureHeight: Int) {}
        override fun onViewDimensionChange(width: Int, height: Int) {}
        override fun showCrossHair(x: Float, y: Float, success: Boolean) {}
        override fun onNewPreviewFrame(frame: a1_2?) {}
        override fun onFaceDetection(faces: Array<a_2>?) {}
        override fun onPictureFailed() {}
        override fun onPictureSaved(file: File?) {}
        override fun onLayoutChange() {}
        override fun onCameraFlipCallback() {}
        override fun onPictureReady(pictureData: ByteArray) {}
        override fun onPictureTaken() {}
        override fun onReady() {}
        override fun zoomMaxLevel(zoomLevel: Int) {}
    }
}
