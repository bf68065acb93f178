package com.zalritra.heaven_tv

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class Heaven: Hilt_Heaven() {
    companion object {
        private var heaven: Heaven? = null
        fun context(): Heaven {
            // Returns the instance stored when the system created the application, so it is set
            // before any content provider or onCreate runs.
            if (heaven == null) heaven = Heaven()
            return heaven!!
        }
    }
    init {
        // Stored so that context() returns the application instance the system created.
        heaven = this
    }
}
