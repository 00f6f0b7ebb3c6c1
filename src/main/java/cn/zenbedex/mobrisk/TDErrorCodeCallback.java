package cn.zenbedex.mobrisk;

public interface TDErrorCodeCallback {
    void onResult(int code, String message);
}
