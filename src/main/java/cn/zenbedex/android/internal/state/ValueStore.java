package cn.zenbedex.android.internal.state;

import cn.zenbedex.android.security.annotation.IndexTag;
import cn.zenbedex.android.device.collect.ProviderSource;
import cn.zenbedex.android.shell.common.HelperJNI;
import cn.zenbedex.android.shell.common.ShellInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 收集到的各项数据,按索引存放
 */
public final class ValueStore implements Serializable {
    @IndexTag(index = 76)
    private Variant slot76;
    @IndexTag(index = 75)
    private Variant slot75;
    @IndexTag(index = 0)
    private Variant slot0;
    @IndexTag(index = 1)
    private Variant slot1;
    @IndexTag(index = 38)
    private Variant slot38;
    @IndexTag(index = 37)
    private Variant slot37;
    @IndexTag(index = 42)
    private Variant slot42;
    @IndexTag(index = 43)
    private Variant slot43;
    @IndexTag(index = 44)
    private Variant slot44;
    @IndexTag(index = 51)
    private Variant slot51;
    @IndexTag(index = 54)
    private Variant slot54;
    @IndexTag(index = 55)
    private Variant slot55;
    @IndexTag(index = 57)
    private Variant slot57;
    @IndexTag(index = 60)
    private Variant slot60;
    @IndexTag(index = 61)
    private Variant slot61;
    @IndexTag(index = 62)
    private Variant slot62;
    @IndexTag(index = 63)
    private Variant slot63;
    @IndexTag(index = 32)
    private Variant slot32;
    @IndexTag(index = 33)
    private Variant slot33;
    @IndexTag(index = 65)
    private Variant slot65;
    @IndexTag(index = 64)
    private Variant slot64;
    @IndexTag(index = 66)
    private Variant slot66;
    @IndexTag(index = 239)
    private Variant slot239;
    @IndexTag(index = 71)
    private Variant slot71;
    @IndexTag(index = 72)
    private Variant slot72;
    @IndexTag(index = 73)
    private Variant slot73;
    @IndexTag(index = 74)
    private Variant slot74;
    @IndexTag(index = 3)
    private Variant slot3;
    @IndexTag(index = 83)
    private Variant slot83;
    @IndexTag(index = 4)
    private Variant slot4;
    @IndexTag(index = 5)
    private Variant slot5;
    @IndexTag(index = 6)
    private Variant slot6;
    @IndexTag(index = 7)
    private Variant slot7;
    @IndexTag(index = 8)
    private Variant slot8;
    @IndexTag(index = 10)
    private Variant slot10;
    @IndexTag(index = 11)
    private Variant slot11;
    @IndexTag(index = 12)
    private Variant slot12;
    @IndexTag(index = 13)
    private Variant slot13;
    @IndexTag(index = 14)
    private Variant slot14;
    @IndexTag(index = 110)
    private Variant slot110;
    @IndexTag(index = 28)
    private Variant slot28;
    @IndexTag(index = 29)
    private Variant slot29;
    @IndexTag(index = 30)
    private Variant slot30;
    @IndexTag(index = 39)
    private Variant slot39;
    @IndexTag(index = 40)
    private Variant slot40;
    @IndexTag(index = 41)
    private Variant slot41;
    @IndexTag(index = 237)
    private Variant slot237;
    @IndexTag(index = 79)
    private Variant slot79;
    @IndexTag(index = 80)
    private Variant slot80;
    @IndexTag(index = 86)
    private Variant slot86;
    @IndexTag(index = 87)
    private Variant slot87;
    @IndexTag(index = 88)
    private Variant slot88;
    @IndexTag(index = 91)
    private Variant slot91;
    @IndexTag(index = 93)
    private Variant slot93;
    @IndexTag(index = 97)
    private Variant slot97;
    @IndexTag(index = 68)
    private Variant slot68;
    @IndexTag(index = 222)
    private Variant slot222;
    @IndexTag(index = 69)
    private Variant slot69;
    @IndexTag(index = 104)
    private Variant slot104;
    @IndexTag(index = 106)
    private Variant slot106;
    @IndexTag(index = 101)
    private Variant slot101;
    @IndexTag(index = 102)
    private Variant slot102;
    @IndexTag(index = 103)
    private Variant slot103;
    @IndexTag(index = 107)
    private Variant slot107;
    @IndexTag(index = 108)
    private Variant slot108;
    @IndexTag(index = 221)
    private Variant slot221;
    @IndexTag(index = 212)
    private Variant slot212;
    @IndexTag(index = 213)
    private Variant slot213;
    @IndexTag(index = 214)
    private Variant slot214;
    @IndexTag(index = 220)
    private Variant slot220;
    @IndexTag(index = 112)
    private Variant slot112;
    @IndexTag(index = 113)
    private Variant slot113;
    @IndexTag(index = 114)
    private Variant slot114;
    @IndexTag(index = 118)
    private Variant slot118;
    @IndexTag(index = 120)
    private Variant slot120;
    @IndexTag(index = 121)
    private Variant slot121;
    @IndexTag(index = 123)
    private Variant slot123;
    @IndexTag(index = 204)
    private Variant slot204;
    @IndexTag(index = 205)
    private Variant slot205;
    @IndexTag(index = 207)
    private Variant slot207;
    @IndexTag(index = 126)
    private Variant slot126;
    @IndexTag(index = 127)
    private Variant slot127;
    @IndexTag(index = 128)
    private Variant slot128;
    @IndexTag(index = 132)
    private Variant slot132;
    @IndexTag(index = 134)
    private Variant slot134;
    @IndexTag(index = 135)
    private Variant slot135;
    @IndexTag(index = 227)
    private Variant slot227;
    @IndexTag(index = 228)
    private Variant slot228;
    @IndexTag(index = 229)
    private Variant slot229;
    @IndexTag(index = 138)
    private Variant slot138;
    @IndexTag(index = 145)
    private Variant slot145;
    @IndexTag(index = 147)
    private Variant slot147;
    @IndexTag(index = 148)
    private Variant slot148;
    @IndexTag(index = 149)
    private Variant slot149;
    @IndexTag(index = 152)
    private Variant slot152;
    @IndexTag(index = 233)
    private Variant slot233;
    @IndexTag(index = 35)
    private Variant slot35;
    @IndexTag(index = 36)
    private Variant slot36;
    @IndexTag(index = 146)
    private Variant slot146;
    @IndexTag(index = 48)
    private Variant slot48;
    @IndexTag(index = 49)
    private Variant slot49;
    @IndexTag(index = 84)
    private Variant slot84;
    @IndexTag(index = 96)
    private Variant slot96;
    @IndexTag(index = 50)
    private Variant slot50;
    @IndexTag(index = 27)
    private Variant slot27;
    @IndexTag(index = 46)
    private Variant slot46;
    @IndexTag(index = 47)
    private Variant slot47;
    @IndexTag(index = 82)
    private Variant slot82;
    @IndexTag(index = 85)
    private Variant slot85;
    @IndexTag(index = 21)
    private Variant slot21;
    @IndexTag(index = 77)
    private Variant slot77;
    @IndexTag(index = 78)
    private Variant slot78;
    @IndexTag(index = 20)
    private Variant slot20;
    @IndexTag(index = 22)
    private Variant slot22;
    @IndexTag(index = 23)
    private Variant slot23;
    @IndexTag(index = 24)
    private Variant slot24;
    @IndexTag(index = 25)
    private Variant slot25;
    @IndexTag(index = 34)
    private Variant slot34;
    @IndexTag(index = 200)
    private Variant slot200;
    @IndexTag(index = 53)
    private Variant slot53;

    private static Variant copyAsLong(Variant source) {
        Variant copy = new Variant();
        copy.error = source.error;
        copy.valid = source.valid;
        copy.type = 4;//long

        try {
            copy.value = Long.parseLong((String) source.value);
        } catch (Throwable e) {
            copy.value = (long) -1;
        }
        return copy;
    }

    private static Variant toVariant(ProviderSource.InfoSupplier source) {
        Variant result = new Variant();

        try {
            result.value = source.get();
            result.valid = true;
            if (result.value instanceof Boolean) {
                result.type = 1;
            } else if (result.value instanceof Integer) {
                result.type = 3;
            } else if (result.value instanceof Long) {
                result.type = 4; //long
            } else {
                result.type = 2;
            }
        } catch (Throwable e) {
            result.valid = false;
            result.error = ShellInfo.stackTraceOf(e).toString();
        }
        return result;
    }

    private static Variant copyAsInt(Variant source) {
        Variant copy = new Variant();
        copy.error = source.error;
        copy.valid = source.valid;
        copy.type = 3;

        try {
            copy.value = Integer.parseInt((String) source.value);
        } catch (Throwable e) {
            copy.value = -1;
        }
        return copy;
    }

    private static String unscramble(String encoded, int R) {
        String s = "";
        try {
            int len = encoded.length() / 2;
            char[] chs = encoded.toCharArray();
            byte[] bs = new byte[len];

            for (int i = 0; i < len; i++) {
                int chi = s.indexOf(chs[i * 2]) << 4;
                int clo = s.indexOf(chs[i * 2 + 1]);
                bs[i] = (byte) (chi | clo);
            }

            bs[0] ^= 0x3b;
            byte key = bs[0];
            for (int i = 1; i < len; i++) {
                bs[i] = (byte) (key ^ bs[i] ^ 0x47);
                key = bs[i];
            }
            return new String(bs, s);
        } catch (Exception e0) {
            e0.printStackTrace();
        }
        return s;
    }

    private static Map splitValues(ProviderSource.InfoSupplier source, int count) {
        HashMap values = new HashMap();

        int index;
        Variant item;
        for (index = 0; index < count; ++index) {
            item = new Variant();
            item.valid = false;
            item.type = 2;//string
            values.put(index, item);
        }

        try {
            String[] parts = ((String) source.get()).split(unscramble("", 71), -2);
            if (parts.length != count) {
                return values;
            }

            for (int i = 0; i < count; ++i) {
                item = (Variant) values.get(i);
                item.value = parts[i];
                item.valid = true;
                values.put(i, item);
            }
        } catch (Throwable e) {
            for (index = 0; index < count; ++index) {
                item = (Variant) values.get(index);
                item.valid = false;
                item.error = ShellInfo.stackTraceOf(e).toString();
                values.put(index, item);
            }
        }
        return values;
    }

    public final int setSlot0(ProviderSource.InfoSupplier source) {
        Map values = splitValues(source, 2);
        this.slot0 = ((Variant) values.get(Integer.valueOf(0)));
        this.slot1 = ((Variant) values.get(Integer.valueOf(1)));
        return 0;
    }

    public final int setSlot3(ProviderSource.InfoSupplier source) {
        Map values = splitValues(source, 3);
        this.slot3 = ((Variant) values.get(Integer.valueOf(0)));
        this.slot83 = copyAsInt(((Variant) values.get(Integer.valueOf(1))));
        this.slot128 = ((Variant) values.get(Integer.valueOf(2)));
        return 0;
    }

    public final void setSlot106(ProviderSource.InfoSupplier source) {
        this.slot106 = toVariant(source);
    }

    public final void setSlot54(ProviderSource.InfoSupplier source) {
        this.slot54 = toVariant(source);
    }

    public final void setSlot108(ProviderSource.InfoSupplier source) {
        Map values = splitValues(source, 2);
        this.slot108 = ((Variant) values.get(Integer.valueOf(0)));
        this.slot221 = ((Variant) values.get(Integer.valueOf(1)));
    }

    public final void setSlot35(ProviderSource.InfoSupplier source) {
        this.slot35 = toVariant(source);
    }

    public final void setSlot60(ProviderSource.InfoSupplier source) {
        this.slot60 = toVariant(source);
    }

    public final void setSlot103(ProviderSource.InfoSupplier source) {
        this.slot103 = toVariant(source);
    }

    public final void setSlot51(ProviderSource.InfoSupplier source) {
        this.slot51 = toVariant(source);
        HelperJNI.OO0oOOO0O0OO00(11, new Object[0]);
    }

    public final void setSlot112(ProviderSource.InfoSupplier source) {
        Map values = splitValues(source, 2);
        this.slot112 = ((Variant) values.get(Integer.valueOf(0)));
        this.slot113 = ((Variant) values.get(Integer.valueOf(1)));
    }

    public final void setSlot145(ProviderSource.InfoSupplier source) {
        this.slot145 = toVariant(source);
    }

    public final void setSlot233(ProviderSource.InfoSupplier source) {
        this.slot233 = toVariant(source);
    }

    public final void setSlot107(ProviderSource.InfoSupplier source) {
        this.slot107 = toVariant(source);
    }

    public final void setSlot204(ProviderSource.InfoSupplier source) {
        this.slot204 = toVariant(source);
    }

    public final void setSlot48(ProviderSource.InfoSupplier source) {
        this.slot48 = toVariant(source);
    }

    public final void setSlot126(ProviderSource.InfoSupplier source) {
        this.slot126 = toVariant(source);
    }

    public final void setSlot61(ProviderSource.InfoSupplier source) {
        Map values = splitValues(source, 3);
        this.slot61 = ((Variant) values.get(Integer.valueOf(0)));
        this.slot62 = ((Variant) values.get(Integer.valueOf(1)));
        this.slot63 = copyAsInt(((Variant) values.get(Integer.valueOf(2))));
    }

    public final void setSlot42(ProviderSource.InfoSupplier source) {
        Map values = splitValues(source, 3);
        this.slot42 = copyAsLong(((Variant) values.get(Integer.valueOf(0))));
        this.slot43 = copyAsLong(((Variant) values.get(Integer.valueOf(1))));
        this.slot44 = copyAsLong(((Variant) values.get(Integer.valueOf(2))));
    }

    public final void setSlot127(ProviderSource.InfoSupplier source) {
        this.slot127 = toVariant(source);
    }

    public final void setSlot40(ProviderSource.InfoSupplier source) {
        Map values = splitValues(source, 2);
        this.slot40 = ((Variant) values.get(Integer.valueOf(0)));
        this.slot41 = ((Variant) values.get(Integer.valueOf(1)));
    }

    public final void setSlot227(ProviderSource.InfoSupplier source) {
        this.slot227 = toVariant(source);
    }

    public final void setSlot228(ProviderSource.InfoSupplier source) {
        this.slot228 = toVariant(source);
    }

    public final int setSlot87(ProviderSource.InfoSupplier source) {
        this.slot87 = toVariant(source);
        return 0;
    }

    public final void setSlot200(ProviderSource.InfoSupplier source) {
        this.slot200 = toVariant(source);
    }

    public final void setSlot75(ProviderSource.InfoSupplier source) {
        Map values = splitValues(source, 2);
        this.slot75 = copyAsLong(((Variant) values.get(Integer.valueOf(0))));
        this.slot76 = copyAsLong(((Variant) values.get(Integer.valueOf(1))));
    }

    public final void setSlot135(ProviderSource.InfoSupplier source) {
        this.slot135 = toVariant(source);
    }

    public final void setSlot146(ProviderSource.InfoSupplier source) {
        this.slot146 = toVariant(source);
    }

    public final void setSlot39(ProviderSource.InfoSupplier source) {
        this.slot39 = toVariant(source);
    }

    public final void setSlot205(ProviderSource.InfoSupplier source) {
        this.slot205 = toVariant(source);
    }

    public final void setSlot86(ProviderSource.InfoSupplier source) {
        this.slot86 = toVariant(source);
    }

    public final void setSeven(ProviderSource.InfoSupplier source) {
        Map values = splitValues(source, 13);
        this.slot20 = ((Variant) values.get(Integer.valueOf(5)));
        this.slot21 = ((Variant) values.get(Integer.valueOf(6)));
        this.slot22 = ((Variant) values.get(Integer.valueOf(7)));
        this.slot23 = ((Variant) values.get(Integer.valueOf(8)));
        this.slot24 = ((Variant) values.get(Integer.valueOf(9)));
        this.slot25 = ((Variant) values.get(Integer.valueOf(10)));
        this.slot27 = ((Variant) values.get(Integer.valueOf(12)));
    }

    public final void setSlot37(ProviderSource.InfoSupplier source) {
        Map values = splitValues(source, 2);
        this.slot37 = ((Variant) values.get(Integer.valueOf(0)));
        this.slot38 = ((Variant) values.get(Integer.valueOf(1)));
    }

    public final void setSlot71(ProviderSource.InfoSupplier source) {
        this.slot71 = toVariant(source);
    }

    public final void setSlot47(ProviderSource.InfoSupplier source) {
        this.slot47 = toVariant(source);
    }

    public final void setSlot114(ProviderSource.InfoSupplier source) {
        this.slot114 = toVariant(source);
    }

    public final void setSlot118(ProviderSource.InfoSupplier source) {
        this.slot118 = toVariant(source);
    }

    public final void setSlot53(ProviderSource.InfoSupplier source) {
        this.slot53 = toVariant(source);
    }

    public final void setSlot229(ProviderSource.InfoSupplier source) {
        this.slot229 = toVariant(source);
    }

    public final void setSlot55(ProviderSource.InfoSupplier source) {
        this.slot55 = toVariant(source);
    }

    public final void setSlot46(ProviderSource.InfoSupplier source) {
        this.slot46 = toVariant(source);
    }

    public final void setSlot220(ProviderSource.InfoSupplier source) {
        this.slot220 = toVariant(source);
    }

    public final void setSlot84(ProviderSource.InfoSupplier source) {
        this.slot84 = toVariant(source);
    }

    public final void setSlot36(ProviderSource.InfoSupplier source) {
        this.slot36 = toVariant(source);
    }

    public final void setSlot96(ProviderSource.InfoSupplier source) {
        this.slot96 = toVariant(source);
    }

    public final void setSlot65(ProviderSource.InfoSupplier source) {
        Map values = splitValues(source, 4);
        this.slot65 = copyAsInt(((Variant) values.get(Integer.valueOf(0))));
        this.slot64 = ((Variant) values.get(Integer.valueOf(1)));
        this.slot66 = copyAsInt(((Variant) values.get(Integer.valueOf(2))));
        this.slot239 = copyAsInt(((Variant) values.get(Integer.valueOf(3))));
    }

    public final void setSlot77(ProviderSource.InfoSupplier source) {
        Map values = splitValues(source, 2);
        this.slot77 = copyAsLong(((Variant) values.get(Integer.valueOf(0))));
        this.slot78 = copyAsLong(((Variant) values.get(Integer.valueOf(1))));
    }

    public final void setSlot93(ProviderSource.InfoSupplier source) {
        this.slot93 = toVariant(source);
    }

    public final void setSlot212(ProviderSource.InfoSupplier source) {
        this.slot212 = toVariant(source);
    }

    public final void setSlot147(ProviderSource.InfoSupplier source) {
        Map values = splitValues(source, 2);
        this.slot147 = ((Variant) values.get(Integer.valueOf(0)));
        this.slot148 = ((Variant) values.get(Integer.valueOf(1)));
    }

    public final void setSlot214(ProviderSource.InfoSupplier source) {
        this.slot214 = toVariant(source);
    }

    public final void setSlot91(ProviderSource.InfoSupplier source) {
        this.slot91 = toVariant(source);
    }

    public final void setSlot72(ProviderSource.InfoSupplier source) {
        Map values = splitValues(source, 4);
        this.slot72 = copyAsLong(((Variant) values.get(Integer.valueOf(0))));
        this.slot73 = ((Variant) values.get(Integer.valueOf(1)));
        this.slot74 = ((Variant) values.get(Integer.valueOf(2)));
        this.slot237 = ((Variant) values.get(Integer.valueOf(3)));
    }

    public final void setSlot134(ProviderSource.InfoSupplier source) {
        this.slot134 = toVariant(source);
    }

    public final void setSlot68(ProviderSource.InfoSupplier source) {
        Map values = splitValues(source, 7);
        this.slot68 = ((Variant) values.get(Integer.valueOf(1)));
        this.slot69 = ((Variant) values.get(Integer.valueOf(2)));
        this.slot79 = ((Variant) values.get(Integer.valueOf(4)));
        this.slot80 = ((Variant) values.get(Integer.valueOf(5)));
        this.slot222 = ((Variant) values.get(Integer.valueOf(6)));
    }

    public final void setSlot123(ProviderSource.InfoSupplier source) {
        this.slot123 = toVariant(source);
    }

    public final void setSlot49(ProviderSource.InfoSupplier source) {
        this.slot49 = toVariant(source);
    }

    public final void setSlot132(ProviderSource.InfoSupplier source) {
        this.slot132 = toVariant(source);
    }

    public final void setDozen(ProviderSource.InfoSupplier source) {
        Map values = splitValues(source, 12);
        this.slot4 = copyAsInt(((Variant) values.get(Integer.valueOf(0))));
        this.slot5 = ((Variant) values.get(Integer.valueOf(1)));
        this.slot6 = ((Variant) values.get(Integer.valueOf(2)));
        this.slot7 = ((Variant) values.get(Integer.valueOf(3)));
        this.slot8 = ((Variant) values.get(Integer.valueOf(4)));
        this.slot10 = ((Variant) values.get(Integer.valueOf(6)));
        this.slot11 = ((Variant) values.get(Integer.valueOf(7)));
        this.slot12 = ((Variant) values.get(Integer.valueOf(8)));
        this.slot13 = ((Variant) values.get(Integer.valueOf(9)));
        this.slot14 = ((Variant) values.get(Integer.valueOf(10)));
        this.slot110 = ((Variant) values.get(Integer.valueOf(11)));
    }

    public final void setSlot28(ProviderSource.InfoSupplier source) {
        Map values = splitValues(source, 5);
        this.slot28 = ((Variant) values.get(Integer.valueOf(0)));
        this.slot29 = ((Variant) values.get(Integer.valueOf(1)));
        this.slot30 = ((Variant) values.get(Integer.valueOf(2)));
        this.slot32 = copyAsInt(((Variant) values.get(Integer.valueOf(3))));
        this.slot33 = copyAsInt(((Variant) values.get(Integer.valueOf(4))));
    }

    public final void setSlot104(ProviderSource.InfoSupplier source) {
        this.slot104 = toVariant(source);
    }

    public final void setSlot88(ProviderSource.InfoSupplier source) {
        this.slot88 = toVariant(source);
    }

    public final void setSlot138(ProviderSource.InfoSupplier source) {
        this.slot138 = toVariant(source);
    }

    public final void setSlot82(ProviderSource.InfoSupplier source) {
        this.slot82 = toVariant(source);
    }

    public final void setSlot152(ProviderSource.InfoSupplier source) {
        this.slot152 = toVariant(source);
    }

    public final void setSlot120(ProviderSource.InfoSupplier source) {
        Map values = splitValues(source, 2);
        this.slot120 = ((Variant) values.get(Integer.valueOf(0)));
        this.slot121 = ((Variant) values.get(Integer.valueOf(1)));
    }

    public final void setSlot34(ProviderSource.InfoSupplier source) {
        this.slot34 = toVariant(source);
    }

    public final void setSlot57(ProviderSource.InfoSupplier source) {
        this.slot57 = toVariant(source);
    }

    public final void setSlot207(ProviderSource.InfoSupplier source) {
        this.slot207 = toVariant(source);
    }

    public final void setSlot85(ProviderSource.InfoSupplier source) {
        this.slot85 = toVariant(source);
    }

    public final void setSlot50(ProviderSource.InfoSupplier source) {
        this.slot50 = toVariant(source);
    }

    public final void setSlot102(ProviderSource.InfoSupplier source) {
        this.slot102 = toVariant(source);
    }

    public final void setSlot213(ProviderSource.InfoSupplier source) {
        this.slot213 = toVariant(source);
    }

    public final void setSlot101(ProviderSource.InfoSupplier source) {
        this.slot101 = toVariant(source);
    }

    public final void setSlot149(ProviderSource.InfoSupplier source) {
        this.slot149 = toVariant(source);
    }

    public final void setSlot97(ProviderSource.InfoSupplier source) {
        this.slot97 = toVariant(source);
    }

    /**
     * 单项数据: 类型(1 布尔, 2 字符串, 3 整数, 4 长整数)、值、错误信息及是否有效
     */
    public static final class Variant implements Serializable {
        public int type;
        public Object value = null;
        public String error = "";
        public boolean valid = false;

        public static Variant copyOf(Variant source) {
            Variant copy = new Variant();
            copy.error = source.error;
            copy.valid = source.valid;
            copy.type = source.type;
            copy.value = source.value;
            return copy;
        }
    }
}
