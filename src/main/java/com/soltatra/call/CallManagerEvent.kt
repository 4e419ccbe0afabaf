/*
 * Callbacks a call manager raises for single-call confirmation, call start, duration updates, and
 * members being added, updated or removed.
 */
package com.soltatra.call

import com.soltatra.call.entity.CallMemberExEntity

interface CallManagerEvent {
    fun onSingleConfirm()
    fun onUpdateDuring(during: Long)
    fun onCallStart()
    fun onCallMemberStatusUpdate(member: CallMemberExEntity)
    fun onCallMemberAdd(members: List<CallMemberExEntity>)
    fun onCallMemberDel(member: CallMemberExEntity)
}
