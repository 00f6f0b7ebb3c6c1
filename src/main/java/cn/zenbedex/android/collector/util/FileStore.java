package cn.zenbedex.android.collector.util;

import android.text.TextUtils;

import cn.zenbedex.android.util.AppEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Small files of the SDK: read, write, move, a saved list, and the names found on the executable path. */
public final class FileStore {
    private static List<String> entries;

    public static synchronized void prepare() {
        entries = null;
    }

    public static synchronized List<String> listEntries() {
        if (entries == null) {
            entries = new ArrayList<>();
            String path = System.getenv("PATH");
            for (String dir : TextUtils.isEmpty(path) ? new String[0] : path.split(":")) {
                String[] names = new File(dir).list();
                if (names != null) {
                    for (String name : names) {
                        entries.add(name);
                    }
                }
            }
        }
        return entries;
    }

    public static String readFile(String path) {
        return readFile(new File(path));
    }

    public static String readFile(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean writeFile(File file, String text) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean moveFile(File from, File to) {
        return from.renameTo(to);
    }

    public static boolean saveList(String name, List<String> list, String separator) {
        File dir = AppEnvironment.getAppContext().getFilesDir();
        return writeFile(new File(dir, name), TextUtils.join(separator, list));
    }
}
