// Stands in for the in-app SDK's JSON helpers (com.minevel.common.json, not served).
package com.minevel.common.json

import org.json.JSONObject

/** The objects in the array under [name]; empty when the object or the array is missing. */
fun JSONObject?.getJSONObjectList(name: String): List<JSONObject> {
    val array = this?.optJSONArray(name) ?: return emptyList()
    return (0 until array.length()).mapNotNull { array.optJSONObject(it) }
}
