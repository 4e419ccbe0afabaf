/*
 * Builds a JSON request for a one-to-one phone path, with chained setters that store the target
 * id, reason, hash and mode. The nested PhoneCall and RtcConnection classes model the call state
 * this family works with. PhoneCall holds its connection details in an RtcConnection, which
 * carries an endpoint, a room and a token.
 */
package com.soltatra.call.http.api

import com.soltatra.imsdk.http.easyhttp.model.BodyType
import com.soltatra.imsdk.http.easyhttp.config.IRequestApi
import com.soltatra.imsdk.http.easyhttp.config.IRequestType
import java.io.Serializable

class PhoneCallApi(private val apiPath: String) : IRequestApi, IRequestType {

    private var to_id: String? = null
    private var reason: String? = null
    private var hash: String? = null
    /**
     * Nullable and unset by default, unlike the group request's mode, which defaults to 0.
     */
    private var mode: Int? = null

    fun setTo_id(to_id: String?): PhoneCallApi {
        this.to_id = to_id
        return this
    }

    fun setReason(reason: String?): PhoneCallApi {
        this.reason = reason
        return this
    }

    /**
     * The only getter, so reason is the one stored field that callers can read back.
     */
    fun getReason(): String? {
        return reason
    }

    fun setHash(hash: String?): PhoneCallApi {
        this.hash = hash
        return this
    }

    fun setMode(mode: Int?): PhoneCallApi {
        this.mode = mode
        return this
    }

    override fun getApi(): String {
        return this.apiPath
    }

    override fun getBodyType(): BodyType {
        return BodyType.JSON
    }


    class PhoneCall : Serializable {
        var connection: RtcConnection? = null
        /**
         * Uses a non-null duration and model with a default of 0, so a missing value reads as zero
         * rather than null.
         */
        var discard_reason: String? = null
        var duration: Int = 0
        var from_id: String? = null
        var hash: String? = null
        var model: Int = 0
        var state: String? = null
        var to_id: String? = null
    }

    class RtcConnection : Serializable {
        var endpoint: String? = null
        var room: String? = null
        var token: String? = null
    }
}
