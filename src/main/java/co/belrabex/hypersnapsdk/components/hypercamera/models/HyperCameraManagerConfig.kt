/*
 * Groups camera manager settings: which camera implementation to use (LEGACY by default), plus
 * lens position, default zoom and preview options.
 */
package co.belrabex.hypersnapsdk.components.hypercamera.models

data class HyperCameraManagerConfig(
    val camera: HyperCameraSelector = HyperCameraSelector.LEGACY,
    val cameraPosition: HyperCameraPosition = HyperCameraPosition.BACK,
    val defaultZoom: HyperDefaultZoomConfig = HyperDefaultZoomConfig(false, 0.0),
    val hyperPreviewConfig: HyperPreviewConfig = HyperPreviewConfig()
)
