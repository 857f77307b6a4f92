// Stand-in for firebase-iid's FirebaseInstanceId and InstanceIdResult, which Mixpanel 5.9.1 asks for the
// push token when it starts and which firebase-messaging 22 no longer ships: push delivery is the
// host's part, so it answers the host's push token (Host.pushToken).
package com.google.firebase.iid

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import stubs.host.Host

class FirebaseInstanceId private constructor() {
    fun getInstanceId(): Task<InstanceIdResult> = Tasks.forResult(object : InstanceIdResult {
        override fun getId() = "host-install"
        override fun getToken() = Host.pushToken
    })

    companion object {
        @JvmStatic fun getInstance() = FirebaseInstanceId()
    }
}

interface InstanceIdResult {
    fun getId(): String
    fun getToken(): String
}
