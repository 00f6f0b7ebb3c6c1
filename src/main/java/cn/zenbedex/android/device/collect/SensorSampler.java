/*
 * Listens for sensor events and stores at most five formatted readings for each of six sensor
 * types. The lists and timestamps are static, so every SensorSampler instance shares one set. Each
 * type accepts an event only after its own minimum interval has passed since the last accepted
 * event. The formatter uses US symbols, so the decimal separator does not depend on the device
 * locale.
 */
package cn.zenbedex.android.device.collect;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 传感器监听，按类型限频采样，每类最多保留 5 条
 */
public final class SensorSampler implements SensorEventListener {
    /**
     * CopyOnWriteArrayList lets other threads iterate these lists while the sensor callback
     * appends, without a ConcurrentModificationException.
     */
    final private static List gravityValues = new CopyOnWriteArrayList();
    final private static List accelValues = new CopyOnWriteArrayList();
    final private static List magneticValues = new CopyOnWriteArrayList();
    final private static List gyroValues = new CopyOnWriteArrayList();
    final private static List lightValues = new CopyOnWriteArrayList();
    final private static List orientationValues = new CopyOnWriteArrayList();

    /**
     * These hold the time in milliseconds of the last accepted event for each type. They start at
     * 0, so the first event of each type always passes the interval check.
     */
    private static long orientationLastTime;
    private static long gyroLastTime;
    private static long accelLastTime;
    private static long magneticLastTime;
    private static long lightLastTime;
    private static long gravityLastTime;


    /**
     * Locale.US fixes the decimal separator to a dot, for example 9.81, even on locales that would
     * print 9,81.
     */
    final private DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
    /**
     * The pattern comes from decodeStr. If decoding fails, decodeStr returns an empty string,
     * which becomes the pattern.
     */
    final private DecimalFormat formatter = new DecimalFormat(decodeStr("", 39), symbols);

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
            // Events with fewer than three values are dropped for every type, including light,
            // which only reads values[0].
            if (event.values.length < 3) {
                return;
            }

            // Any Throwable raised while sampling is swallowed, so nothing propagates back into
            // the sensor framework's dispatch.
            try {
                // now is read once, for the interval check. The stored timestamp is read again
                // after formatting, so it can be slightly later than now.
                long now = System.currentTimeMillis();
                double x, y, z;
                switch (event.sensor.getType()) {
                    case Sensor.TYPE_ACCELEROMETER: {
                        // The accelerometer needs more than 40 ms between accepted events. For
                        // example, events at 1000, 1030 and 1041 ms are accepted, dropped (a gap
                        // of 30) and accepted (a gap of 41).
                        if (now - accelLastTime > 40) {
                            x = event.values[0];
                            y = event.values[1];
                            z = event.values[2];
                            // The size is checked before adding, which caps the list at five
                            // entries. Once the list is full, later events still refresh the
                            // timestamp but are not stored.
                            if (accelValues.size() < 5) {
                                accelValues.add(decodeStr("", 126) + formatter.format(x) + decodeStr("", 39) + formatter.format(y)
                                        + decodeStr("", 80) + formatter.format(z) + decodeStr("", 27));
                            }
                            accelLastTime = System.currentTimeMillis();
                        }
                        break;
                    }

                    case Sensor.TYPE_GYROSCOPE: {
                        // The gyroscope, gravity, magnetic field and light sensors all use an 80
                        // ms interval.
                        if (now - gyroLastTime > 80) {
                            x = event.values[0];
                            y = event.values[1];
                            z = event.values[2];
                            if (gyroValues.size() < 5) {
                                gyroValues.add(decodeStr("", 117) + formatter.format(x) + decodeStr("", 108)
                                        + formatter.format(y) + decodeStr("", 4) + formatter.format(z) + decodeStr("", 61));
                            }
                            gyroLastTime = System.currentTimeMillis();
                        }
                        break;
                    }

                    case Sensor.TYPE_GRAVITY: {
                        if (now - gravityLastTime > 80) {
                            x = event.values[0];
                            y = event.values[1];
                            z = event.values[2];
                            if (gravityValues.size() < 5) {
                                gravityValues.add(decodeStr("", 44) + formatter.format(x) + decodeStr("", 74)
                                        + formatter.format(y) + decodeStr("", 5) + formatter.format(z) + decodeStr("", 109));
                            }
                            gravityLastTime = System.currentTimeMillis();
                        }
                        break;
                    }

                    case Sensor.TYPE_MAGNETIC_FIELD: {
                        if (now - magneticLastTime > 80) {
                            float fx, fy, fz;
                            // These floats are widened to double when formatted, so the output
                            // matches the branches that use double.
                            fx = event.values[0];
                            fy = event.values[1];
                            fz = event.values[2];
                            if (magneticValues.size() < 5) {
                                magneticValues.add(decodeStr("", 43) + formatter.format(fx) + decodeStr("", 72)
                                        + formatter.format(fy) + decodeStr("", 75) + formatter.format(fz) + decodeStr("", 37));
                            }
                            magneticLastTime = System.currentTimeMillis();
                        }
                        break;
                    }

                    case Sensor.TYPE_LIGHT: {
                        if (now - lightLastTime > 80) {
                            // The light value is truncated toward zero without the formatter, for
                            // example 12.9 lux is stored as "12".
                            int light = (int) event.values[0];
                            if (lightValues.size() < 5) {
                                lightValues.add(String.valueOf(light));
                            }
                            lightLastTime = System.currentTimeMillis();
                        }
                        break;
                    }
                    // The orientation sensor uses a 50 ms interval.
                    case Sensor.TYPE_ORIENTATION: {
                        if (now - orientationLastTime > 50) {
                            x = event.values[0];
                            y = event.values[1];
                            z = event.values[2];
                            if (orientationValues.size() < 5) {
                                orientationValues.add(decodeStr("", 73) + formatter.format(x) + decodeStr("", 64)
                                        + formatter.format(y) + decodeStr("", 54) + formatter.format(z) + decodeStr("", 45));
                            }
                            orientationLastTime = System.currentTimeMillis();
                        }
                        break;
                    }

                    default: {
                        break;
                    }
                }
            } catch (Throwable t) {
                //过滤并停止异常
            }
    }

    /**
     * 解码方法工具，线程安全
     *
     * @param string 字符串
     * @param s 密钥
     * @return String 解码后的字符串
     */
    private static String decodeStr(String string, int s) {
        // Decodes hex-like pairs the same way as InitTask's helper, but the chaining key here
        // depends on s. Any exception prints the stack trace and returns an empty string.
        try {
            int length = string.length() / 2;
            char[] chars = string.toCharArray();
            byte[] b = new byte[length];
            for (int i = 0; i < length; i++) {
                int start = i << 1;
                int high = "".indexOf(chars[start]) << 4;
                b[i] = (byte) ("".indexOf(chars[start + 1]) | high);
            }
            // The key is derived from the caller's value. For example, s = 39 (0x27) gives 0x27 ^
            // 0x6f = 0x48.
            byte key = (byte) (s ^ 0x6f);
            // The first byte is unmasked with a fixed constant, and only the later bytes use the
            // derived key.
            b[0] ^= 0x4b;
            byte prev = b[0];
            // Each byte depends on the decoded byte before it, so the order of this loop cannot
            // change.
            for (int i = 1; i < length; i++) {
                b[i] = (byte) (prev ^ b[i] ^ key);
                prev = b[i];
            }
            return new String(b, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
