package com.soltatra.call.util

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider

/**
 * The activity's view model, made on first use by [create] (which may pick a subclass of [VM])
 * and kept in the activity's store across configuration changes.
 */
inline fun <reified VM : ViewModel> ComponentActivity.viewModelByFactory(noinline create: () -> VM): Lazy<VM> =
    ViewModelLazy(VM::class, { viewModelStore }, {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = create() as T
        }
    })
