package app.mapping

import unnamed.NativeConsentRequestDetailInfo

interface Mapper<T, V> {
    /**
     * Maps a value to V with the consent request details it belongs to.
     */
    fun map(value: T, info: NativeConsentRequestDetailInfo): V
}
