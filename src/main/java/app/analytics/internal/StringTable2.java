/*
 * Holds two fixed tables of fourteen strings each, filled once when the class is first
 * initialized. Every entry comes from StringDecoder.decodeTableText, with a fresh tableKey()
 * result fetched right before it, and each array is published to its static field only after all
 * its entries are set. Nothing else in this class reads or changes the tables, so what an index
 * means lies with the code that reads them.
 */
package app.analytics.internal;

import unnamed.StringDecoder;

public final class StringTable2 {
    /**
     * Indexes 0 to 13; final fixes the array reference, while its entries can still be written
     * through it.
     */
    public static final String[] primaryStrings;
    /**
     * Same length as primaryStrings; each index here is built by its own call, not derived from
     * the primary table.
     */
    public static final String[] secondaryStrings;

    static {
        // Built in a local array so the static field is only ever assigned a fully populated
        // table.
        String[] primary = new String[14];
        // The key is fetched anew before each entry and feeds the condition in that entry's third
        // argument; keep each fetch paired with its own entry when reordering or adding entries.
        int seed = StringDecoder.tableKey();
        primary[0] = StringDecoder.decodeTableText(108, 1, seed * 2 % seed == 0 ? "" : StringDecoder.decodeShifted(68, ""));
        seed = StringDecoder.tableKey();
        primary[1] = StringDecoder.decodeTableText(14, 5, seed * 5 % seed != 0 ? StringDecoder.decodeRotated(47, "") : "");
        seed = StringDecoder.tableKey();
        primary[2] = StringDecoder.decodeTableText(69, 4, seed * 2 % seed == 0 ? "" : StringDecoder.decodeMessageText("", 44, 11));
        seed = StringDecoder.tableKey();
        primary[3] = StringDecoder.decodeTableText(37, 2, seed * 2 % seed != 0 ? StringDecoder.decodeShifted(21, "") : "");
        seed = StringDecoder.tableKey();
        primary[4] = StringDecoder.decodeTableText(23, 1, seed * 4 % seed == 0 ? "" : StringDecoder.decodeRanged("", 43, 83));
        seed = StringDecoder.tableKey();
        primary[5] = StringDecoder.decodeTableText(11, 4, seed * 5 % seed != 0 ? StringDecoder.decodeShifted(67, "") : "");
        seed = StringDecoder.tableKey();
        primary[6] = StringDecoder.decodeTableText(113, 4, seed * 2 % seed != 0 ? StringDecoder.decodeRotated(99, "") : "");
        seed = StringDecoder.tableKey();
        primary[7] = StringDecoder.decodeTableText(70, 4, seed * 2 % seed == 0 ? "" : StringDecoder.decodeTableText(60, 37, ""));
        seed = StringDecoder.tableKey();
        primary[8] = StringDecoder.decodeTableText(4, 3, seed * 2 % seed != 0 ? StringDecoder.decodeEventText("", 96, 80) : "");
        seed = StringDecoder.tableKey();
        primary[9] = StringDecoder.decodeTableText(2, 5, seed * 5 % seed != 0 ? StringDecoder.decodeRotated(113, "") : "");
        seed = StringDecoder.tableKey();
        primary[10] = StringDecoder.decodeTableText(97, 1, seed * 4 % seed == 0 ? "" : StringDecoder.decodeTableText(9, 50, ""));
        seed = StringDecoder.tableKey();
        primary[11] = StringDecoder.decodeTableText(82, 3, seed * 3 % seed != 0 ? StringDecoder.decodeMessageText("", 65, 18) : "");
        seed = StringDecoder.tableKey();
        primary[12] = StringDecoder.decodeTableText(48, 5, seed * 3 % seed != 0 ? StringDecoder.decodeValueText("", 5) : "");
        seed = StringDecoder.tableKey();
        primary[13] = StringDecoder.decodeTableText(7, 2, seed * 5 % seed != 0 ? StringDecoder.decodeShifted(98, "") : "");
        // Assigned only after all fourteen entries above have been written.
        primaryStrings = primary;
        // Filled with the same pattern after primaryStrings, so every primary key is fetched
        // before any secondary key.
        String[] secondary = new String[14];
        seed = StringDecoder.tableKey();
        secondary[0] = StringDecoder.decodeTableText(118, 1, seed * 2 % seed == 0 ? "" : StringDecoder.decodeValueText("", 120));
        seed = StringDecoder.tableKey();
        secondary[1] = StringDecoder.decodeTableText(86, 4, seed * 2 % seed == 0 ? "" : StringDecoder.decodeKeyed("", 4));
        seed = StringDecoder.tableKey();
        secondary[2] = StringDecoder.decodeTableText(73, 5, seed * 5 % seed != 0 ? StringDecoder.decodeSummaryText(62, 49, "") : "");
        seed = StringDecoder.tableKey();
        secondary[3] = StringDecoder.decodeTableText(63, 4, seed * 3 % seed == 0 ? "" : StringDecoder.decodeRotated(87, ""));
        seed = StringDecoder.tableKey();
        secondary[4] = StringDecoder.decodeTableText(75, 1, seed * 4 % seed == 0 ? "" : StringDecoder.decodeTableText(124, 67, ""));
        seed = StringDecoder.tableKey();
        secondary[5] = StringDecoder.decodeTableText(7, 3, seed * 3 % seed != 0 ? StringDecoder.decodeValueText("", 52) : "");
        seed = StringDecoder.tableKey();
        secondary[6] = StringDecoder.decodeTableText(8, 2, seed * 3 % seed == 0 ? "" : StringDecoder.decodeSummaryText(120, 126, ""));
        seed = StringDecoder.tableKey();
        secondary[7] = StringDecoder.decodeTableText(67, 2, seed * 2 % seed != 0 ? StringDecoder.decodeShifted(95, "") : "");
        seed = StringDecoder.tableKey();
        secondary[8] = StringDecoder.decodeTableText(117, 2, seed * 4 % seed != 0 ? StringDecoder.decodeMixed(94, 126, "") : "");
        seed = StringDecoder.tableKey();
        secondary[9] = StringDecoder.decodeTableText(68, 6, seed * 2 % seed != 0 ? StringDecoder.decodeValueText("", 54) : "");
        seed = StringDecoder.tableKey();
        secondary[10] = StringDecoder.decodeTableText(1, 5, seed * 3 % seed != 0 ? StringDecoder.decodeRotated(61, "") : "");
        seed = StringDecoder.tableKey();
        secondary[11] = StringDecoder.decodeTableText(43, 3, seed * 5 % seed == 0 ? "" : StringDecoder.decodeRotated(103, ""));
        seed = StringDecoder.tableKey();
        secondary[12] = StringDecoder.decodeTableText(85, 4, seed * 5 % seed == 0 ? "" : StringDecoder.decodeRotated(90, ""));
        seed = StringDecoder.tableKey();
        secondary[13] = StringDecoder.decodeTableText(4, 3, seed * 5 % seed != 0 ? StringDecoder.decodeRotated(67, "") : "");
        // If any decode call throws, class initialization fails with ExceptionInInitializerError
        // and both fields stay unusable afterwards.
        secondaryStrings = secondary;
    }
}
