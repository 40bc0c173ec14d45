/*
 * Checks the storage and threading extensions under Robolectric, faking file-system statistics
 * with ShadowStatFs for the app's external files directory. Free storage is expected to equal
 * available blocks times the shadow block size, and the low-storage boundary sits at exactly 2
 * MiB. The onUI test starts work on an IO thread and pumps the main looper until the block reports
 * which thread it ran on.
 */
package co.belrabex.encoder

import android.os.Looper
import co.belrabex.encoder.utils.extensions.getFreeStorage
import co.belrabex.encoder.utils.extensions.isLowStorage
import co.belrabex.encoder.utils.extensions.onUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowStatFs

@RunWith(RobolectricTestRunner::class)
class StorageTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The fake statistics registered in each test apply to this path.
     */
    private val path = context.getExternalFilesDir(null)!!.path

    @Test
    fun freeStorageIsTheAvailableBlocksTimesTheirSize() {
        ShadowStatFs.registerStats(path, 1000, 300, 300)

        assertEquals(300L * ShadowStatFs.BLOCK_SIZE, context.getFreeStorage())
    }

    @Test
    fun storageBelowTwoMegabytesIsLow() {
        // Integer division gives the block count of 2 MiB; one block fewer must count as low and
        // exactly that count must not, so the boundary is strictly below 2 MiB.
        val blocksIn2MiB = 2 * 1024 * 1024 / ShadowStatFs.BLOCK_SIZE
        ShadowStatFs.registerStats(path, 10_000, blocksIn2MiB - 1, blocksIn2MiB - 1)
        assertTrue(context.isLowStorage())

        ShadowStatFs.registerStats(path, 10_000, blocksIn2MiB, blocksIn2MiB)
        assertFalse(context.isLowStorage())
    }

    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    @Test
    fun onUIRunsOnTheMainThread() {
        val onMain = GlobalScope.async(Dispatchers.IO) {
            onUI { Looper.myLooper() == Looper.getMainLooper() }
        }
        val deadline = System.currentTimeMillis() + 5_000
        // Robolectric's main looper does not run posted work on its own, so the loop idles it
        // until the async block finishes or five seconds pass.
        while (!onMain.isCompleted && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }

        // getCompleted throws if the deferred never finished, so a timeout fails the test instead
        // of passing.
        assertTrue(onMain.getCompleted())
    }
}
