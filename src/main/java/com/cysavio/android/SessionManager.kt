/*
 * Holds one shared session state, created lazily. The username and session ID can be read from
 * outside but are set only through the update methods. The access token is private, and two
 * concurrent string-keyed maps sit beside it. clear resets all of them.
 */
package com.cysavio.android

import com.cysavio.android.models.crypto.CysavioKeyMaterial
import java.util.concurrent.ConcurrentHashMap

internal class SessionManager private constructor() {

    var username: String? = null
        private set
    var sessionId: String? = null
        private set
    private var accessToken: String? = null

    private val keyMaterials = ConcurrentHashMap<String, CysavioKeyMaterial>()
    private val stringCache = ConcurrentHashMap<String, String>()

    fun clear() {
        username = null
        sessionId = null
        accessToken = null
        keyMaterials.clear()
        stringCache.clear()
    }

    fun updateSessionId(sessionId: String) {
        this.sessionId = sessionId
    }

    fun updateUsername(username: String) {
        this.username = username
    }

    companion object SessionManagerAccessor {
        /**
         * by lazy is synchronized by default, so all threads get the same single instance.
         */
        val instance: SessionManager by lazy { SessionManager() }
    }
}
