/*
 * Stands in for the ad SDK's load error: a code and a message.
 */
package s1;

public class m_2 {
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    final int code;
    final String message;

    public m_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
