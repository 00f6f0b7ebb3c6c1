package cn.zenbedex.android.device.collect;

import java.util.Comparator;
import java.util.Map;

final class ValueComparator implements Comparator {
    private Map values;

    ValueComparator(Map map) {
        values = map;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final int compare(Object first, Object second) {
        if (((Integer) values.get(first)).intValue() < ((Integer) values.get(second)).intValue()) {
            return 1;
        }

        if (((Integer) values.get(first)).intValue() == ((Integer) values.get(second)).intValue()) {
            return 0;
        }

        return -1;
    }
}
