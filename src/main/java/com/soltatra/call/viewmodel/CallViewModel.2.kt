package com.soltatra.call.viewmodel

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Exposes a mutable flow as its read-only type.
 */
fun <T> MutableStateFlow<T>.hide(): StateFlow<T> = this

/**
 * Like the StateFlow overload, these return the same instance typed read-only.
 */
fun <T> Flow<T>.hide(): Flow<T> = this

fun <T> LiveData<T>.hide(): LiveData<T> = this
