package cn.zenbedex.android.shell.inter;

public interface InvokeHandler {
    Object invoke();
}
