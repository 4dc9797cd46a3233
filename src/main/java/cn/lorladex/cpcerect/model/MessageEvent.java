/*
 * Carries one int code between parts of the app. The constants name the codes, in groups by
 * leading digits, 123xxx, 456xxx and 789xxx, plus two standalone codes.
 */
package cn.lorladex.cpcerect.model;

public class MessageEvent {
    public static final int JUMP_ZTXX_HSJY = 123001;
    public static final int JUMP_ZTXX_SSZZ = 123002;
    public static final int JUMP_ZTXX_XXJZ = 123003;

    public static final int JUMP_ZBJS_DJPP = 456001;
    public static final int JUMP_ZBJS_CXZY = 456002;

    public static final int JUMP_WDXX_WJXX = 789001;
    public static final int JUMP_WDXX_SZTS = 789002;
    public static final int JUMP_WDXX_RCKH = 789003;

    public static final int ANSWER_TOPIC_OK = 10086236;

    public static final int SIGN_OUT = 10086000;

    /**
     * Mutable: setCode replaces the code after construction.
     */
    private int code;

    public MessageEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
