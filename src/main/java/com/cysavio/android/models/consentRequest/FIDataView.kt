package com.cysavio.android.models.consentRequest

import com.cysavio.android.models.accountDataRequest.KeyMaterialView
import com.google.gson.annotations.SerializedName as c_2

/**
 * The class is public but its properties are internal, so other modules cannot read them.
 */
data class FIDataView(
    @c_2("fipID")
    internal var fipId: String,

    internal var data: List<FIEncryptedDataView>,

    @c_2("KeyMaterial")
    internal var keyMaterial: KeyMaterialView,
)
