package kr.co.braterex.twice.ui.wow.chat

import java.util.Locale

/**
 * 숫자를 00과 같은 형태로 표시하기 위한 format() 함수
 *
 * @return 두자리 숫자 형식의 문자열 (예:03)
 *
 */
fun Long.format(): String {
    // Pads to two digits: 3 gives "03", while 123 stays "123".
    return String.format(Locale.getDefault(), "%02d", this)
}
