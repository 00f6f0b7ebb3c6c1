/*
 * Holds one byte-array result and a three-value progress state (idle, in progress, complete) as a
 * lazily created singleton. The state and the data are each guarded by their own lock, so a call
 * touching one never blocks on the other. setState moves the state freely, tryAdvance completes
 * only from in-progress, and isReady and isIdle report the state. reset takes the two locks one
 * after the other rather than together.
 */
package cn.zenbedex.android.internal.state;

/**
 * 状态与结果数据的持有者（单例）
 * <p>状态与数据分别由各自的锁保护，保证多线程下读写一致。</p>
 */
public class CollectState {
    /**
     * 初始状态
     */
    private static final int STATE_NONE = 0;
    /**
     * 进行中
     */
    private static final int STATE_COMPRESSING = 1;
    /**
     * 已完成
     */
    private static final int STATE_COMPLETE = 2;
    /**
     * 结果数据，重置时置为null
     */
    private byte[] data;
    /**
     * 当前状态
     */
    private volatile int state;
    /**
     * 多线程同步：dataLock 保护 data，stateLock 保护 state
     */
    private final Object dataLock = new Object();
    private final Object stateLock = new Object();
    /**
     * 单例实例
     */
    private static volatile CollectState instance;

    private CollectState() {

    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see only a fully
     * constructed instance, and the second check under the class lock stops two threads from both
     * creating one.
     */
    public static CollectState getInstance() {
        if (instance == null) {
            synchronized (CollectState.class) {
                if (instance == null) {
                    instance = new CollectState();
                }
            }
        }
        return instance;
    }

    /**
     * 线程锁，更新state
     *
     * @param newState 状态参数
     */
    public final void setState(int newState) {
        synchronized (stateLock) {
            this.state = newState;
        }
    }

    /**
     * 线程锁，设置data
     *
     * @param data 结果数据
     */
    public final void setData(byte[] data) {
        synchronized (dataLock) {
            this.data = data;
        }
    }

    /**
     * 若当前处于进行中状态，则置为已完成并返回true，否则返回false
     * 参数不参与判断
     *
     * @return 是否完成了状态切换
     */
    public final boolean tryAdvance(int from, int to) {
        synchronized (stateLock) {
            // The check and the switch share one lock, so only one caller can win: state 1 becomes
            // 2 and returns true, while states 0 and 2 stay as they are and return false.
            final boolean compressing = STATE_COMPRESSING == state;
            if (compressing) {
                state = STATE_COMPLETE;
            }
            return compressing;
        }
    }

    /**
     * 检查是否已完成
     *
     * @return 是否处于已完成状态
     */
    public final boolean isReady() {
        synchronized (stateLock) {
            return STATE_COMPLETE == state;
        }
    }

    /**
     * 获取结果数据
     *
     * @return 结果数据
     */
    public final byte[] getData() {
        synchronized (dataLock) {
            // The stored array itself is returned, so the caller shares it with whoever passed it
            // to setData.
            return data;
        }
    }

    /**
     * 状态重置
     */
    public final void reset() {
        // Data is cleared before the state, each under its own lock, so another thread can briefly
        // see null data while the old state is still set.
        synchronized (dataLock) {
            data = null;
        }
        synchronized (stateLock) {
            state = STATE_NONE;
        }
    }

    /**
     * 是否处于初始状态
     *
     * @return 是否处于初始状态
     */
    public final boolean isIdle() {
        synchronized (stateLock) {
            return STATE_NONE == this.state;
        }
    }
}
