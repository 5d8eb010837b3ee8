/*
 * Further subtype of RxEventPost that adds no members.
 */
package kr.co.braterex.android.garvitix

interface RxEventPostExtended : RxEventPost
