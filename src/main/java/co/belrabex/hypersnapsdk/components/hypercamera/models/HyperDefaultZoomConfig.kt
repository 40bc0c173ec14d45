/*
 * Zoom settings that throw IllegalArgumentException when built with a negative level.
 */
package co.belrabex.hypersnapsdk.components.hypercamera.models

data class HyperDefaultZoomConfig(val useZoom: Boolean = false, val zoomLevel: Double = 0.0) {
    init {
        require(zoomLevel >= 0) { "Zoom level must be non-negative." }
    }
}
