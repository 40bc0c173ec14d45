/*
 * Defines the camera selector choices, of which LEGACY is the only one.
 */
package co.belrabex.hypersnapsdk.components.hypercamera.models

enum class HyperCameraSelector {
    LEGACY
}
