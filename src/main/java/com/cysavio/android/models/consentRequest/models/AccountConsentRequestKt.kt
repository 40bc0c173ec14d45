package com.cysavio.android.models.consentRequest.models
