/*
 * Methods with no shared state and no calls between them. Static methods print Hello, idleLoop
 * methods run empty loops, checkTimeDirection methods compare successive clock reads, throwFailure
 * methods always throw a wrapped exception and the two date getters return the current time.
 */
package cn.belvotix.plugin.junk989000vivo.decoy;

import java.util.Date;

public class JunkHelperD {
    /**
     * Ten iterations of an empty statement; nothing is computed or kept.
     */
    void idleLoopA() {
        for (int i = 0; i < 10; ++i)
            ;
    }

    void idleLoopB() {
        for (int i = 0; i < 10; ++i)
            ;
    }

    /**
     * args is never read; each call writes one Hello line.
     */
    public static void sayHelloG(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloE(String[] args) {
        System.out.println("Hello");
    }

    void idleLoopC() {
        for (int i = 0; i < 10; ++i)
            ;
    }

    public static void sayHelloH(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The else-if reads the clock afresh, so its equality check compares a third reading with
     * before, not the second reading tested just above.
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

    public static void sayHelloA(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Wraps the caught checked exception as the cause of a RuntimeException, so the method never
     * returns.
     */
    void throwFailureA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDirectionC() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloF(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloB(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloD(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirectionB() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloC(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A new Date per call, holding the current millisecond.
     */
    Date getCurrentDate() {
        return new Date();
    }

    Date getNowDate() {
        return new Date();
    }

    public static void sayHelloI(String[] args) {
        System.out.println("Hello");
    }

    void idleLoopE() {
        for (int i = 0; i < 10; ++i)
            ;
    }


}
