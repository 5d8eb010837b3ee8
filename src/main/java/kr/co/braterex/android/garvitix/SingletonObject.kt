/*
 * Provides a single shared instance that implements EventMarker and adds no members.
 */
package kr.co.braterex.android.garvitix

object SingletonObject : EventMarker
