package kr.co.braterex.twice.util.rx.event

/**
 * Base of the events posted on RxEventBus.
 */
abstract class TwiceEvent
