/*
 * Marker interface; only its implementors can be posted to RxViewModelEventBus.
 */
package kr.co.braterex.twice.util.rx.event

interface RxViewModelBusPost
