// Stand-in for Firebase's app options (com.google.firebase:firebase-common), not served here: the values an app is set up with.
package com.google.firebase

class FirebaseOptions private constructor(
    val applicationId: String,
    val projectId: String?
) {
    class Builder {
        private var applicationId = ""
        private var projectId: String? = null

        fun setApplicationId(applicationId: String) = apply { this.applicationId = applicationId }
        fun setProjectId(projectId: String?) = apply { this.projectId = projectId }

        fun build(): FirebaseOptions {
            require(applicationId.isNotBlank()) { "ApplicationId must be set." }
            return FirebaseOptions(applicationId, projectId)
        }
    }
}
