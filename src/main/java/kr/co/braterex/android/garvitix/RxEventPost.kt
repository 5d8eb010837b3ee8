/*
 * Subtype of RxViewModelEventBusPost that declares no members of its own.
 */
package kr.co.braterex.android.garvitix

import co.kr.garvitix.daebak.main.RxViewModelEventBusPost

interface RxEventPost : RxViewModelEventBusPost
