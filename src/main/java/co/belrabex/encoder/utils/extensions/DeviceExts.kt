package co.belrabex.encoder.utils.extensions

import android.content.Context
import android.os.StatFs

/** Returns the available free storage in the app's external files directory in bytes, or null on failure */
fun Context.getFreeStorage(): Long? {
  return runCatching {
    val stat = StatFs(getExternalFilesDir(null)?.path)
    val blockSize = stat.blockSizeLong
    val availableBlocks = stat.availableBlocksLong
    availableBlocks * blockSize
  }
    .getOrNull()
}

fun Context.isLowStorage(): Boolean {
  // Truncating division makes up to 2 MiB minus one byte count as low; unknown free space counts
  // as not low.
  return getFreeStorage()?.let { (it / (1024 * 1024)) <= 1L } ?: false
}
