/*
 * Declares one accessor through which an implementer supplies a Token instance.
 */
package kr.co.braterex.twice.hilt

import kr.co.braterex.twice.start.open.token.Token

interface TokenEntryPoint {
    fun token(): Token
}
