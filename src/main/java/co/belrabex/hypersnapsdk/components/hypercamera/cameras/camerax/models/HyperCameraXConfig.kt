/*
 * Holds immutable CameraX settings: which lens faces the scene, the default zoom and preview
 * options, each falling back to a default when omitted.
 */
package co.belrabex.hypersnapsdk.components.hypercamera.cameras.camerax.models

import co.belrabex.hypersnapsdk.components.hypercamera.models.HyperCameraPosition
import co.belrabex.hypersnapsdk.components.hypercamera.models.HyperDefaultZoomConfig
import co.belrabex.hypersnapsdk.components.hypercamera.models.HyperPreviewConfig

data class HyperCameraXConfig(
    val cameraPosition: HyperCameraPosition = HyperCameraPosition.BACK,
    val defaultZoom: HyperDefaultZoomConfig = HyperDefaultZoomConfig(false, 0.0),
    val hyperPreviewConfig: HyperPreviewConfig = HyperPreviewConfig()
)
