package cn.zenbedex.mobrisk;

public interface TDRiskCallback {
    void onEvent(String result);
}
