// Stand-in for an outside camera type that HyperCameraXHost names only in an abstract signature.
package androidx.camera.core

@Suppress("ClassName")
class a1_2
