package kr.co.braterex.android.garvitix

/**
 * BusEvent를 확장하는 마커 인터페이스입니다.
 */
interface EventMarker : BusEvent
