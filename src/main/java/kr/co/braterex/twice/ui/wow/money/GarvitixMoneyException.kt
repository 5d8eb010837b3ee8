/*
 * Defines an exception type with no message, cause or fields of its own.
 */
package kr.co.braterex.twice.ui.wow.money

class GarvitixMoneyException : Exception()
