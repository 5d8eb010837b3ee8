package kr.co.braterex.android.garvitix;

/**
 * XOR로 인코딩된 문자열을 복호화함.
 * 뒤에서부터 한 글자씩 번갈아 0x04, 0x75 로 XOR 함.
 */
public final class XorStringDecoder {
    private XorStringDecoder() {}

    public static String decode(Object encodedString) {
        final String base = (String) encodedString;
        char[] result = new char[base.length()];

        for (int i = base.length() - 1; i >= 0; i--) {
            result[i] = (char) (base.charAt(i) ^ 0x04);
            i--;
            if (i < 0) {
                break;
            }
            result[i] = (char) (base.charAt(i) ^ 0x75);
        }
        return new String(result);
    }
}
