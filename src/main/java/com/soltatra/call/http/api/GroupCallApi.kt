/*
 * Builds a JSON request for a group call path given in the constructor, using chained setters that
 * each store one field and return the same instance. Every setter accepts null, so a field can
 * also be cleared. Recipients and users are held as lists, which sets it apart from the
 * single-target phone request.
 */
package com.soltatra.call.http.api

import com.soltatra.imsdk.http.easyhttp.model.BodyType
import com.soltatra.imsdk.http.easyhttp.config.IRequestApi
import com.soltatra.imsdk.http.easyhttp.config.IRequestType

class GroupCallApi(private val apiPath: String) : IRequestApi, IRequestType {

    private var user_id: List<String>? = null

    private var chat_id: String? = null
    private var reason: String? = null
    private var hash: String? = null
    /**
     * Non-null with a default of 0, so this field holds a number even if setMode is never called.
     */
    private var mode: Int = 0
    private var to_id: List<String>? = null

    fun setChatId(chat_id: String?): GroupCallApi {
        this.chat_id = chat_id
        return this
    }

    fun setReason(reason: String?): GroupCallApi {
        this.reason = reason
        return this
    }

    fun setHash(hash: String?): GroupCallApi {
        this.hash = hash
        return this
    }

    fun setMode(mode: Int): GroupCallApi {
        this.mode = mode
        return this
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show here.
     */
    fun setTo_id(to_id: List<String>?): GroupCallApi {
        this.to_id = to_id
        return this
    }

    fun setUser_id(user_id: List<String>?): GroupCallApi {
        this.user_id = user_id
        return this
    }

    override fun getApi(): String {
        return this.apiPath
    }

    override fun getBodyType(): BodyType {
        return BodyType.JSON
    }
}
