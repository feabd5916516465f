package app.book.parse;

import app.update.download.PackageUpdater;

import unnamed.StringDecoder;

public class ConfigHeader extends BookParser {

    public String title3;
    public String subtitle;

    /*
     *  ===========================================================================
     *  Constructor
     *  ===========================================================================
     */

    public ConfigHeader() {
        try {
            title3 = reader.readChars(6, StringDecoder.decode("", 5)).trim();
            int lengthSubtitle = Integer.parseInt(reader.readChars(5, StringDecoder.decode("", 5)));
            subtitle = reader.readChars(lengthSubtitle, StringDecoder.decode("", 3));
        } catch (Exception ignored) {
        }
    }

    /*
     *  ===========================================================================
     *  Commands
     *  ===========================================================================
     */

    @Override
    public boolean execute(PackageUpdater session) {

        // Store word count.
        session.storeCodeOne(wordCount);
        session.storeCodeTwo(wordCount);
        return true;
    }
}
