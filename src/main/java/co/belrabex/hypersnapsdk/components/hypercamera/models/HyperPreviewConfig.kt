package co.belrabex.hypersnapsdk.components.hypercamera.models

/**
 * Settings of the camera preview; the defaults are used.
 */
class HyperPreviewConfig
