// Stand-in for an outside face-detection type that HyperCameraXHost names only in an abstract
// signature.
package gb

@Suppress("ClassName")
class a_2
