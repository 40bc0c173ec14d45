// Stand-in for an outside SDK's client that can't be had here: it keeps what initialize was given,
// so the app's start can be seen to reach it. It checks no key.
package sdk

import android.content.Context

class SdkClient private constructor() {
    var context: Context? = null
        private set
    var appKey: String? = null
        private set
    var appSecret: String? = null
        private set

    fun initialize(context: Context, appKey: String, appSecret: String) {
        this.context = context
        this.appKey = appKey
        this.appSecret = appSecret
    }

    companion object {
        val instance: SdkClient by lazy { SdkClient() }
    }
}
