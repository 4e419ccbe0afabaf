/*
 * Builds the JSON request for a call path given in the constructor and returns it unchanged from
 * getApi. Each setter stores one field and returns the same instance, so calls chain, and any
 * field never set stays null. The nested Response classes model the reply's call id, room, token,
 * timeout and receiving users as nullable properties.
 */
package com.soltatra.call.http.api

import com.soltatra.imsdk.http.easyhttp.model.BodyType
import com.soltatra.imsdk.http.easyhttp.config.IRequestApi
import com.soltatra.imsdk.http.easyhttp.config.IRequestType
import java.io.Serializable

class BizSingleCallApi(private val apiPath: String) : IRequestApi, IRequestType {

    private var friendIds: List<String>? = null
    private var groupId: String? = null
    private var callType: String? = null
    private var callId: String? = null
    private var chatType: String? = null


    /**
     * Keeps a reference to the caller's list rather than a copy, so later changes to that list
     * still show here.
     */
    fun setFriendIds(friendIds: List<String>): BizSingleCallApi {
        this.friendIds = friendIds
        return this
    }

    fun setCallType(callType: String): BizSingleCallApi {
        this.callType = callType
        return this
    }

    /**
     * Replaces the whole recipient list with a one-element list, so after
     * setFriendIds(listOf("a","b")) and then setFriendId("c") only "c" remains; the last call
     * wins.
     */
    fun setFriendId(friendId: String): BizSingleCallApi {
        this.friendIds = arrayListOf(friendId)
        return this
    }

    fun setCallId(callId: String): BizSingleCallApi {
        this.callId = callId
        return this
    }

    fun setChatType(chatType: String): BizSingleCallApi {
        this.chatType = chatType
        return this
    }

    fun setGroupId(groupId: String): BizSingleCallApi {
        this.groupId = groupId
        return this
    }


    override fun getApi(): String {
        return this.apiPath
    }

    override fun getBodyType(): BodyType {
        return BodyType.JSON
    }


    /**
     * Every property is nullable with a null default, so readers must check each one before use.
     */
    class Response : Serializable {
        var callId: String? = null
        /**
         * UserInfoDTO implements Serializable as well.
         */
        var receiveUserInfo: List<UserInfoDTO>? = null
        var roomId: String? = null
        var timeOut: Int? = null
        var token: String? = null

        class UserInfoDTO : Serializable {
            var avatar: String? = null
            var nickname: String? = null
            var userUid: String? = null
        }
    }
}
