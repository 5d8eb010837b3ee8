/*
 * Declares an empty VideoLogin class with no members or behavior.
 */
package kr.co.braterex.twice.start.open

class VideoLogin
