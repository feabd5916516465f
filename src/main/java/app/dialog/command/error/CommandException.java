/*
 * Checked exception whose message is the caller's text with a fixed prefix from StringDecoder
 * placed in front of it.
 */
package app.dialog.command.error;

import unnamed.StringDecoder;

public class CommandException extends Exception {

    public CommandException(String message) {
        super(buildMessage(message));
    }

    private static String buildMessage(String message) {
        StringBuilder messageBuilder = new StringBuilder();
        int seed = StringDecoder.prefixSeed();
        String shortMsg = StringDecoder.decodePrefix(41, 3, seed * 4 % seed != 0 ? StringDecoder.decodeCommand("", 126) : "");
        // The prefix always comes first; a null message is appended as the four characters "null".
        messageBuilder.append(shortMsg).append(message);
        return messageBuilder.toString();
    }

}
