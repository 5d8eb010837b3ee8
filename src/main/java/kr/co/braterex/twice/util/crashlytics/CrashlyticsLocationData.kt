/*
 * Describes where a crash report came from: a class, a location and optional string params.
 */
package kr.co.braterex.twice.util.crashlytics

data class CrashlyticsLocationData(
	val className: String,
	val location: String,
	val params: Map<String, String> = mapOf()
)
