/*
 * A schedule with its title, key and servers, each server tagged MOBILE or PC.
 */
package kr.co.braterex.twice.net.data

data class ScheduleData(val title: String, val key: String, val server: List<Server>) {
    data class Server(val serverCategory: Category, val serverIp: String) {
        enum class Category { MOBILE, PC }
    }
}
