package app.mapping

import di.NativeConsentRequestDetailInfo

interface Mapper<T, V> {
    /**
     * The star projection accepts consent request details of any type argument.
     */
    fun map(value: T, info: NativeConsentRequestDetailInfo<*>): V
}
