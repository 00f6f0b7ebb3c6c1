/*
 * Stand-alone methods on an instance without fields, none of them depending on another or on call
 * order. Clock checks print one of three messages, throwFailure methods always throw, the static
 * methods print Hello, idleLoop methods have no effect and getCurrentDate returns the present
 * time.
 */
package cn.belvotix.plugin.junk989000vivo.decoy;

import java.util.Date;

public class JunkHelperC {
    /**
     * Never completes normally; callers receive a RuntimeException, and its getCause returns the
     * inner Exception with the message Failed.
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
     * With before at 5000, a second read of 4999 prints the travelling message, which is possible
     * only if the system clock was set back. A second read of 5000 followed by a third of 5000
     * prints stood still, and any other case prints the forward message.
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
     * Returns a new, independently mutable Date for the current time.
     */
    Date getCurrentDate() {
        return new Date();
    }

    /**
     * Static, and args is ignored, so null is accepted.
     */
    public static void sayHelloA(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloB(String[] args) {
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

    void throwFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDirectionD() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloD(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloE(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs ten empty iterations and returns nothing.
     */
    void idleLoopA() {
        for (int i = 0; i < 10; ++i)
            ;
    }

    void idleLoopB() {
        for (int i = 0; i < 10; ++i)
            ;
    }

    void idleLoopC() {
        for (int i = 0; i < 10; ++i)
            ;
    }

    void idleLoopD() {
        for (int i = 0; i < 10; ++i)
            ;
    }

    void idleLoopE() {
        for (int i = 0; i < 10; ++i)
            ;
    }

    void idleLoopF() {
        for (int i = 0; i < 10; ++i)
            ;
    }
}
