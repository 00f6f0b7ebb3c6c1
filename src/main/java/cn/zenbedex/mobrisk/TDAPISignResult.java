package cn.zenbedex.mobrisk;

public class TDAPISignResult {
    private final String token;
    private final int code;
    private final String message;

    public TDAPISignResult(String token, int code, String message) {
        this.token = token;
        this.code = code;
        this.message = message;
    }
}
