/*
 * Groups a list of FIEncryptedDataView entries with a KeyMaterialView and an id; Gson maps fipId
 * to fipID and keyMaterial to KeyMaterial.
 */
package com.cysavio.android.models.consentRequest

import com.cysavio.android.models.accountDataRequest.KeyMaterialView
import com.google.gson.annotations.SerializedName

data class FIDataView(
    @SerializedName("fipID")
    internal var fipId: String,

    internal var data: List<FIEncryptedDataView>,

    @SerializedName("KeyMaterial")
    internal var keyMaterial: KeyMaterialView,
)
