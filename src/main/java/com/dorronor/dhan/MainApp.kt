/*
 * Sets up the SDK client with its key and secret at app start, before super.onCreate.
 */
package com.dorronor.dhan

import android.app.Application
import sdk.SdkClient

class MainApp  : Application(){
    override fun onCreate() {
        SdkClient.instance.initialize(this,"YOUR_APP_KEY","YOUR_APP_SECRET")
        super.onCreate()
    }
}
