package cn.zenbedex.android.net;

public final class Settings2 {
    public static String valueOne = "";

    public static String valueTwo = "";

    public static String valueThree = "";
}
