/*
 * Helpers with no fields and no calls between them, so any of them can run in any order on any
 * instance. The static methods print Hello, the checkTimeDirection methods compare clock reads,
 * the throwFailure methods always throw, the idleLoop methods do nothing observable and the date
 * getters return the current time.
 */
package cn.belvotix.plugin.junk989000vivo.decoy;

import java.util.Date;

public class JunkHelperA {

    /**
     * The try block can only end by throwing, and the catch converts that checked Exception into a
     * RuntimeException carrying it as the cause, so no caller needs a throws clause.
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

    /**
     * Only before is stored, and each comparison calls currentTimeMillis again, so the branch
     * taken can depend on two different later reads. Equal reads are common at millisecond
     * resolution, and the backward branch needs the wall clock to be set back between calls.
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

    /**
     * args is never read, so any value, including null, prints the same Hello line.
     */
    public static void sayHelloA(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloB(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloC(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations with no result and no side effect.
     */
    void idleLoopA() {
        for (int i = 0; i < 10; ++i)
            ;
    }

    public static void sayHelloD(String[] args) {
        System.out.println("Hello");
    }

    void idleLoopB() {
        for (int i = 0; i < 10; ++i)
            ;
    }

    void idleLoopC() {
        for (int i = 0; i < 10; ++i)
            ;
    }

    public static void sayHelloE(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloF(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloG(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a fresh Date holding the current time to the millisecond.
     */
    Date getCurrentDate() {
        return new Date();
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

    public static void sayHelloH(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getNowDate() {
        return new Date();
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
}
