// Stand-in for Firebase's app options (com.google.firebase:firebase-common), not served here: the values an app is set up with.
package com.google.firebase

class FirebaseOptions private constructor(
    val apiKey: String,
    val applicationId: String,
    val databaseUrl: String?,
    val projectId: String?
) {
    class Builder {
        private var apiKey = ""
        private var applicationId = ""
        private var databaseUrl: String? = null
        private var projectId: String? = null

        fun setApiKey(apiKey: String) = apply { this.apiKey = apiKey }
        fun setApplicationId(applicationId: String) = apply { this.applicationId = applicationId }
        fun setDatabaseUrl(databaseUrl: String?) = apply { this.databaseUrl = databaseUrl }
        fun setProjectId(projectId: String?) = apply { this.projectId = projectId }

        fun build(): FirebaseOptions {
            require(applicationId.isNotBlank()) { "ApplicationId must be set." }
            return FirebaseOptions(apiKey, applicationId, databaseUrl, projectId)
        }
    }
}
