/*
 * Lets a view model serve as its own LifecycleOwner. Its registry is driven to RESUMED during
 * construction and to DESTROYED in onCleared, so observers bound to it stay active for the view
 * model's whole life.
 */
package com.soltatra.call.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

open class LifecycleViewModel(application: Application) : AndroidViewModel(application), LifecycleOwner {
    private val mLifecycle by lazy {
        LifecycleRegistry(this)
    }

    override fun getLifecycle(): Lifecycle {
        return mLifecycle
    }

    override fun onCleared() {
        super.onCleared()

        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

    init {
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

}
