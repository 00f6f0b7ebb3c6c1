/*
 * An Activity whose only lifecycle work is showing one layout when it is created. The other
 * methods share no fields and none calls another, so they can run in any order. Some print fixed
 * messages, some always throw, some spin a loop with no effect and some return the current time as
 * a Date.
 */
package cn.belvotix.plugin.junk989000vivo.decoy;

import android.app.Activity;
import android.os.Bundle;

import com.zdtrain.mfc.R;

import java.util.Date;

public class JunkActivity extends Activity {

    /**
     * super.onCreate has to run first, because Android throws SuperNotCalledException when an
     * Activity skips it; the layout is then inflated from the generated resource id.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk_cn_belvotix_plugin_junk989000vivo_akvjca0_activity_cgwopb1);
    }

    /**
     * Static, and args is never read, so null or an empty array gives the same single Hello line
     * on standard output.
     */
    public static void sayHelloA(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The clock is read three times. The else-if makes its own fresh call, so with before at 1000,
     * a second read of 1000 fails the first test and a third read of 1001 then fails the equality
     * test. That prints the forward message even though no time passed between the first two
     * reads.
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

    public static void sayHelloB(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown wrapped, so
     * callers get an unchecked RuntimeException whose getCause is the Failed exception.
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
     * Counts i from 0 to 9 with an empty body and returns nothing, so it has no observable effect.
     */
    void idleLoopA() {
        for (int i = 0; i < 10; ++i)
            ;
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

    public static void sayHelloC(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date for the current millisecond, so a caller can mutate the result
     * without changing any other caller's copy.
     */
    Date getCurrentDate() {
        return new Date();
    }

    void idleLoopB() {
        for (int i = 0; i < 10; ++i)
            ;
    }

    Date getNowDate() {
        return new Date();
    }

    void throwFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTodayDate() {
        return new Date();
    }

    Date getDateSnapshot() {
        return new Date();
    }

    Date getClockDate() {
        return new Date();
    }

    void throwFailureE() {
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

    void checkTimeDirectionE() {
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
