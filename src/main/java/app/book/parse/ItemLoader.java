package app.book.parse;

import java.io.ByteArrayInputStream;

import app.base64.Base642;
import app.bridge4.AppSession;
import app.config.lookup.ServiceLocator;
import app.config.lookup.Tracker;
import app.core2.AppController;
import app.update.download.PackageUpdater;

import unnamed.StringDecoder;

public class ItemLoader extends BookParser {

    public AppSession source;

    // File version.
    public int version;

    // Tag entries.
    public Entry[] entries2;

    // Data blocks.
    public Block[] blocks;

    /*
     *  ===========================================================================
     *  Constructor
     *  ===========================================================================
     */

    public ItemLoader(AppSession source) {
        this.source = source;

        try {
            version = Integer.parseInt(reader.readChars(6, StringDecoder.fragment(91, 5, "")));

            int entryCount = nonNegative(Integer.parseInt(reader.readChars(6, StringDecoder.fragment(14, 4, ""))));

            // Read tag entries.
            entries2 = new Entry[entryCount];
            for (int c = 0; c < entryCount; c++) {
                int key = Integer.parseInt(reader.readChars(6, StringDecoder.fragment(30, 5, "")));

                int ccc = nonNegative(Integer.parseInt(reader.readChars(8, StringDecoder.fragment(75, 3, ""))));
                String value = reader.readChars(ccc, StringDecoder.fragment(81, 3, ""));

                Entry entry = new Entry(key, value);
                entries2[c] = entry;
            }

            int blockCount = nonNegative(Integer.parseInt(reader.readChars(6, StringDecoder.fragment(47, 2, ""))));

            // Read data blocks.
            blocks = new Block[blockCount];
            for (int c = 0; c < blockCount; c++) {
                int offset = Integer.parseInt(reader.readChars(6, StringDecoder.fragment(62, 3, "")));
                int rowCount = nonNegative(Integer.parseInt(reader.readChars(6, StringDecoder.fragment(42, 5, ""))));
                int columnCount = nonNegative(Integer.parseInt(reader.readChars(6, StringDecoder.fragment(116, 5, ""))));
                if (columnCount != 0 && rowCount > Integer.MAX_VALUE / columnCount) {
                    throw new NumberFormatException();
                }

                // Next datablock.
                Block block = new Block(offset, rowCount, columnCount);

                // Read column indices.
                for (int i1 = 0; i1 < columnCount; i1++) {
                    String sss = reader.readChars(6, StringDecoder.fragment(45, 5, ""));
                    block.indices[i1] = Integer.parseInt(sss);
                }

                // Read content.
                int i3 = 0;
                for (int row = 0; row < rowCount; row++) {
                    for (int column = 0; column < columnCount; column++) {

                        String cccc = reader.readChars(8, StringDecoder.fragment(40, 3, ""));
                        int ccccc = nonNegative(Integer.parseInt(cccc));
                        String value = reader.readChars(ccccc, StringDecoder.fragment(96, 1, ""));

                        block.values[i3] = value;
                        i3++;
                    }
                }

                blocks[c] = block;
            }
            loadEntries();

        } catch (NumberFormatException ignored) {
        }
    }

    private static int nonNegative(int value) {
        if (value < 0) {
            throw new NumberFormatException();
        }
        return value;
    }
    public final class Entry {
        public int key;
        public String value;
        public Entry(int key, String value) {
            this.key = key;
            this.value = value;
        }
    }
    public final class Block {
        public int offset;
        public int rowCount;
        public int columnCount;
        public int[] indices;
        public String[] values;
        public Block(int offset, int rowCount, int columnCount) {
            this.offset = offset;
            this.rowCount = rowCount;
            this.columnCount = columnCount;
            this.indices = new int[columnCount];
            this.values = new String[columnCount*rowCount];
        }
    }

    /*
     *  ===========================================================================
     *  Commands
     *  ===========================================================================
     */

    @Override
    public boolean execute(PackageUpdater session) {
        session.busy = true;
        int c;

        // Handle tag entries.
        for (c = 0; c < entries2.length; c++) {
            if (entries2[c].key >= 800000 && entries2[c].key <= 819999) {

                // Entries in this key range are stored as streams.
                ServiceLocator.getHook();
                AppController.getInstance().getEncoder().putStream(String.valueOf(entries2[c].key), new ByteArrayInputStream(Base642.decode(entries2[c].value)), StringDecoder.decode("", 4));

            } else {

                // Other tag.
                session.notifyResult(source, entries2[c].key, entries2[c].value);
            }
        }

        // Record data blocks.
        for (c = 0; c < blocks.length; c++) {
            Tracker.getInstance().record(source, blocks[c].offset, blocks[c].rowCount, blocks[c].columnCount, blocks[c].indices, blocks[c].values);
        }

        // Set status code.
        session.resultCode = version;
        return true;
    }
}
