package com.cysavio.android.models.fipsAll

import com.cysavio.android.types.CysavioRequestPayload

/**
 * <p>Http request payload</p>
 */

class FipsAllRequest: CysavioRequestPayload
