package cn.zenbedex.android.deviceinfo;

/**
 * 供外部主动更新数据
 */
public interface Refreshable {

    /**
     * 更新数据
     */
    void refresh();

}
