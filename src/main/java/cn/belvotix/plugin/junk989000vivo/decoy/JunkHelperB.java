/*
 * Helpers with no fields that never call each other: date getters return the current time,
 * checkTimeDirection compares clock reads, throwFailure methods always throw, idleLoop methods do
 * nothing and the static methods print Hello.
 */
package cn.belvotix.plugin.junk989000vivo.decoy;

import java.util.Date;

public class JunkHelperB {
    /**
     * Each call allocates a new Date for the current millisecond.
     */
    Date getCurrentDate() {
        return new Date();
    }

    /**
     * The two later comparisons each read the clock again rather than reusing one reading, so a
     * read equal to before can still end in the forward branch.
     */
    void checkTimeDirectionA() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getNowDate() {
        return new Date();
    }

    /**
     * Always throws a RuntimeException that wraps the checked Failed exception.
     */
    void throwFailureA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloA(String[] args) {
        System.out.println("Hello");
    }

    Date getTodayDate() {
        return new Date();
    }

    public static void sayHelloB(String[] args) {
        System.out.println("Hello");
    }

    Date getClockDate() {
        return new Date();
    }

    void throwFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty, so nothing changes.
     */
    void idleLoopA() {
        for (int i = 0; i < 10; ++i)
            ;
    }

    public static void sayHelloC(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloD(String[] args) {
        System.out.println("Hello");
    }

    void idleLoopB() {
        for (int i = 0; i < 10; ++i)
            ;
    }

    public static void sayHelloE(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloF(String[] args) {
        System.out.println("Hello");
    }

    void idleLoopC() {
        for (int i = 0; i < 10; ++i)
            ;
    }

    Date getSystemDate() {
        return new Date();
    }

    Date getDateSnapshot() {
        return new Date();
    }

    void throwFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoopD() {
        for (int i = 0; i < 10; ++i)
            ;
    }
}
