package app.text.format;

import app.camera.AppUtils;

import app.activation.ArchiveTools;
import app.bridge4.AppSession;
import app.cache4.LocalizedText;
import app.cache4.TextCursor;
import app.command2.Layout;
import app.command2.StringTriple;
import app.command2.TextSpan;
import app.command2.Token;
import app.config.ConfigLoader;
import app.config.lookup.Globals;
import app.config.lookup.ServiceLocator;
import app.core2.AppController;
import app.grid.FlaggedRecord;
import app.grid.Table;
import app.logging2.LogDispatcher;
import app.sdk.log.LogTag;
import u.b.m0.error.RequestException;
import u.b.m0.error.TimeoutException2;
import u.b.m0.error.TokenException;
import text.tokenizer.Tokenizer;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

/*
 * Expands placeholder tokens found within text strings using column values,
 * localized text lookups, and configuration values.
 * Provides both online and offline expansion methods.
 */
public final class PlaceholderExpander {

    // Constructor intentionally minimal — the expander holds no state.
    public PlaceholderExpander() {}

    // Expands placeholder tokens in a text string
    // offline mode resolves S tokens through the offline value lookup
    public static String expandText(
            final AppSession session,
            final String rawText,
            final TextCursor textStrings,
            final boolean offline) {

        String placeholder;
        StringBuilder sb = new StringBuilder();
        TextSpan span;
        String tokenValue, tokenSuffix;
        String text = rawText;

        if (text == null) {
            return "";
        }
        if (text.length() < 5) {
            return text;
        }
        /* Repeat the expansion while placeholders were processed without failure,
         * since an expanded value may contain further placeholders.
         */
        boolean found;
        boolean replaced;
        do {
            found = false;
            replaced = false;
            sb.setLength(0);
            for (int pos = 0; pos < text.length(); ) {
                span = null;
                int search = pos;
                /* scan expression up to the begin of the next token bracket */
                do {
                    search = text.indexOf('#', search);
                    if (search == -1) {
                        break;
                    }

                    boolean match;
                    match = ((text.length() > search + 2)
                            && ((text.charAt(search + 2) == '{')) && isTokenType(text.charAt(search + 1))
                            && (text.indexOf('}', search) != -1));
                    if (match) {
                        /* discard matches with embedded { */
                        int tmpPosTill = text.indexOf('}', search);
                        String tmpText = text.substring(search, tmpPosTill);
                        if (tmpText.indexOf('{', 3) == -1) {
                            span = new TextSpan(text, search, tmpPosTill, 1);
                        }
                    }
                    search++;
                } while ((span == null) && (search < text.length()));
                /* append before text span */
                if (span == null) {
                    sb.append(text.substring(pos));
                    break;
                } else {
                    sb.append(text.substring(pos, span.start));
                }
                placeholder = span.text;
                pos = span.end + 1; // continue parsing the expression
                try {
                    /* the character after '#' names the token type */
                    char fc = placeholder.charAt(1);
                    if (!isTokenType(fc)) {
                        int check;
                        int check2;
                        throw new TokenException(0,
                                StringDecoder.decode(80, 3,
                                        (check = StringDecoder.seed()) * 5 % check != 0
                                                ? StringDecoder.reveal(52, "") : ""),
                                StringDecoder.decode(18, 5,
                                        (check2 = StringDecoder.seed()) * 3 % check2 != 0
                                                ? StringDecoder.decode(42, 120, "") : "") + placeholder);
                    }
                    // Normalize the token kind to uppercase for switch matching.
                    fc = Character.toUpperCase(fc);
                    /* obtain the location part of the place holder and parse it */
                    Layout loc = null;
                    StringTriple putTo = null;
                    tokenSuffix = "";
                    String string;
                    int comma;
                    String spec1;
                    switch (span.index) {
                    case 1: {
                        /* split the content into the value spec and an optional suffix behind ';' */
                        string = span.text.substring(3, span.text.length() - 1);
                        comma = string.indexOf(';');
                        if (comma > 0) {
                            spec1 = string.substring(0, comma);
                            if (comma < string.length() - 1) {
                                /* a ';' is present, the suffix is behind */
                                tokenSuffix = string.substring(comma + 1).trim();
                            }
                            string = spec1;
                        }
                        // discriminate the kind of value:
                        if (string.indexOf(':') > 0) {
                            loc = parseSpec(string);
                            tokenValue = null;
                        } else { // plain value
                            tokenValue = string.trim();
                        }
                        break;
                    }
                    case 2: { // three character value followed by a one character suffix
                        tokenValue = span.text.substring(2, 5);
                        tokenSuffix = String.valueOf(span.text.charAt(5));
                        break;
                    }
                    case 3: { // value and optional suffix separated by ';'
                        string = span.text.substring(3, span.text.length() - 1);
                        comma = string.indexOf(';');
                        if (comma > 0) {
                            spec1 = string.substring(0, comma);
                            if (comma < string.length() - 1) {
                                /* a ';' is present, the suffix is behind */
                                tokenSuffix = string.substring(comma + 1).trim();
                            }
                            string = spec1.trim();
                        }
                        tokenValue = string;
                        break;
                    }
                    default: {
                        tokenValue = null;
                        break;
                    }
                    }
                    // have tokenType, location, tokenValue, suffix...
                    if (span.index == 1 && fc == 'R') { // config lookup: the suffix holds the key and the default value
                        Tokenizer st2;
                        st2 = new Tokenizer(tokenSuffix, ';');
                        if (st2.countTokens() == 2) {
                            String tmp = st2.nextToken();
                            String field = st2.nextToken();
                            putTo = new StringTriple(tokenValue, tmp, field);
                        } else {
                            int check;
                            int check2;
                            throw new TokenException(0,
                                    StringDecoder.decode(28, 4,
                                            (check = StringDecoder.seed()) * 3 % check == 0
                                                    ? "" : StringDecoder.unmask("", 30, 53)),
                                    StringDecoder.decode(4, 5,
                                            (check2 = StringDecoder.seed()) * 3 % check2 == 0
                                                    ? "" : StringDecoder.unmask("", 60, 18)) + tokenSuffix);
                        }
                    }
                    Token t = new Token(fc, tokenValue, loc, tokenSuffix, putTo);
                    // Resolve the token according to its type code
                    String resolvedValue = resolveToken(session, t, textStrings, offline);
                    sb.append(resolvedValue);
                } catch (Exception ex) {
                    sb.append(placeholder);
                    replaced = true;
                }
                found = true;
            }
            // Update text for the next iteration (in case a replaced column value contains column reference which must be replaced).
            text = sb.toString();
            /* only search for remaining # if a token was processed and none failed, otherwise stop and return the
             * remaining placeholders as they are
             */
        } while (found && (!replaced) && (text.indexOf('#') != -1));
        return sb.toString();
    }

    // Expands in offline mode without a text cursor.
    public static String expandOffline(
            final AppSession session,
            final String placeHolder,
            final TextCursor textStrings) {
        return expandText(session, placeHolder, null, true);
    }

    // Expands online with the given text cursor.
    public static String expandWithHandler(
            final AppSession session,
            final String placeHolder,
            final TextCursor textStrings) {
        return expandText(session, placeHolder, textStrings, false);
    }

    // Expands online without a session.
    public static String expandWithoutContext(final String placeHolder, final TextCursor textStrings) {
        return expandText(null, placeHolder, textStrings, false);
    }

    // Parses and generates a layout instance from a column spec substring
    public static Layout parseSpec(final String spec) throws Exception {
        int index, offset, limit;
        boolean enabled;
        boolean visible;
        boolean locked;
        Tokenizer st = new Tokenizer(spec, ':');
        if ((st.countTokens() >= 2) && (st.countTokens() <= 3)) {
            String tmp;
            /* first token is the index */
            tmp = st.nextToken();
            index = AppUtils.parseIntOrThrow(tmp);
            try {
                /* next token is the offset or a special operator */
                tmp = st.nextToken();
                if (tmp.trim().equals("")) {
                    offset = 0;
                    visible = false;
                    locked = false;
                    enabled = true;
                } else if (tmp.trim().equals("")) {
                    offset = 0;
                    enabled = false;
                    locked = false;
                    visible = true;
                } else if (tmp.trim().equals("")) {
                    offset = 0;
                    enabled = false;
                    visible = false;
                    locked = true;
                } else {
                    offset = AppUtils.parseIntOrThrow(tmp);
                    enabled = false;
                    visible = false;
                    locked = false;
                }
            } catch (Exception e) {
                /* NoSuchElement or NumberFormat */
                int check;
                int check2;
                throw new TokenException(0,
                        StringDecoder.decipher((check = StringDecoder.key()) * 4 % check == 0 ? ""
                                : StringDecoder.unshift("", 85), 73, 5),
                        new StringBuilder(StringDecoder.decipher((check2 = StringDecoder.key()) * 4 % check2 != 0
                                ? StringDecoder.unscramble(74, 126, "") : "", 83, 5))
                                .append(spec).toString());
            }
            try {
                /* last token is the limit unless visible or locked is set */
                limit = !visible && !locked ? AppUtils.parseIntOrThrow(st.nextToken()) : 0;
            } catch (Exception e) {
                /* NoSuchElement or NumberFormat */
                int check;
                int check2;
                throw new TokenException(0,
                        StringDecoder.decipher((check = StringDecoder.key()) * 2 % check != 0
                                ? StringDecoder.restore("", 123, 16) : "", 91, 2),
                        new StringBuilder(StringDecoder.decipher((check2 = StringDecoder.key()) * 5 % check2 != 0
                                ? StringDecoder.restore("", 126, 100) : "", 80, 3))
                                .append(spec).toString());
            }
            return new Layout(index, offset, limit, enabled, visible, locked);
        } else {
            int check;
            int check2;
            throw new TokenException(0,
                    StringDecoder.decipher((check = StringDecoder.key()) * 3 % check != 0
                            ? StringDecoder.decipher("", 40, 107) : "", 5, 2),
                    new StringBuilder(StringDecoder.decipher((check2 = StringDecoder.key()) * 4 % check2 == 0
                            ? "" : StringDecoder.unpack(81, 37, ""), 35, 5)).append(spec).toString());
        }
    }

    public static boolean isTokenType(char ch) {
        if (Character.isDigit(ch)) {
            return false;
        }
        char upper = Character.toUpperCase(ch);
        return (upper == 'A' ||
                upper == 'F' ||
                upper == 'K' ||
                upper == 'L' ||
                upper == 'R' ||
                upper == 'S');
    }

    // Resolves a parsed token to a textual value depending on token type.
    // Performs table lookups, cursor lookups, localized retrievals, configuration
    // lookups, and formatting of results.
    // Returns column value or formatted representation according to token rules.
    public static String resolveToken(
            final AppSession session,
            final Token token,
            final TextCursor textStrings,
            final boolean offline) throws Exception {
        char fc = token.kind;
        Table table;
        String out = null;
        switch (fc) {
        case 'K': { // value resolved by the application controller
            out = ((AppController) ServiceLocator.getInstance()).resolveValue(token.value);
            out = ArchiveTools.Activator.formatField(out, token.suffix);
            break;
        }
        case 'A': { // table cell, or the table's column or row count
            table = Globals.getInstance().registry.findTable(session, token.origin.index);
            if (token.origin.visible) {
                return String.valueOf(table != null ? table.columnCount : -1);
            }
            if (token.origin.locked) {
                return String.valueOf(table != null ? table.rowCount : -1);
            }
            int row = -1;
            if (token.origin.enabled) {
                /* advance to the selected row */
                boolean more;
                do {
                    if (table.selectedRow != -1 && table.selectedRow == row) {
                        break;
                    }
                    more = row < table.rowCount - 1;
                    if (more) {
                        row++;
                    }
                } while (more);
                if (!(table.selectedRow != -1 && table.selectedRow == row)) {
                    int check;
                    int check2;
                    throw new RequestException(0,
                            StringDecoder.decipher((check = StringDecoder.key()) * 5 % check != 0
                                    ? StringDecoder.decode(63, 88, "") : "", 113, 4),
                            StringDecoder.decipher((check2 = StringDecoder.key()) * 3 % check2 != 0
                                    ? StringDecoder.restore("", 91, 47) : "", 115, 4));
                }
            } else {
                /* advance by offset + 1 rows */
                for (int counter = -1; counter < token.origin.offset; counter++) {
                    if (table == null || row >= table.rowCount - 1) {
                        /* no more rows */
                        int check;
                        int check2;
                        throw new RequestException(0,
                                StringDecoder.decipher((check = StringDecoder.key()) * 2 % check == 0 ? ""
                                        : StringDecoder.decode(74, 43, ""), 78, 2),
                                StringDecoder.decipher((check2 = StringDecoder.key()) * 4 % check2 == 0
                                        ? "" : StringDecoder.unwrap("", 25), 36, 2));
                    }
                    row++;
                }
            }
            if (table == null) {
                out = "";
            } else {
                out = table.cellLabel(row, token.origin.limit);
                out = ArchiveTools.Activator.formatField(out, token.suffix);
            }
            break;
        }
        case 'F': { // from the providing text cursor
            if (textStrings == null) {
                int check;
                int check2;
                throw new RequestException(0,
                        StringDecoder.decipher((check = StringDecoder.key()) * 3 % check != 0
                                ? StringDecoder.decode(61, 83, "") : "", 41, 1),
                        StringDecoder.decipher((check2 = StringDecoder.key()) * 4 % check2 == 0
                                ? "" : StringDecoder.unshift("", 104), 64, 5));
            }
            out = textStrings.getText(token.toInteger(), token.suffix);
            break;
        }
        case 'L': { // translated label
            out = LocalizedText.translate(session, textStrings, token.value,
                    !token.suffix.equals("") ? token.suffix : "");
            break;
        }
        case 'S': { // record value, looked up online or offline
            if (!offline) {
                int col = token.toInteger();
                FlaggedRecord record = Globals.getInstance().registry.findRecord(session, col);
                if (record == null || record.editable || record.mandatory) {
                    out = "";
                } else {
                    out = record.text;
                }
                out = ArchiveTools.Activator.formatField(out, token.suffix);
            } else {
                // offline lookup
                out = Globals.getInstance().findOfflineValue(session, token.toInteger());
                if (out == null) {
                    out = "";
                }
                out = ArchiveTools.Activator.formatField(out, token.suffix);
            }

            break;
        }
        case 'R': { // value from a config entry, with a default
            // perform the lookup in the configuration document
            String tmpTable = token.location.first;
            String tmpKey = token.location.second;
            out = token.location.third;
            ConfigLoader configCache = Globals.getInstance().configCache;
            if (configCache == null) {
                throw null;
            }
            try {
                JSONObject entry = configCache.getEntryByName(tmpTable);
                if (entry != null && entry.has(tmpKey)) {
                    out = entry.getString(tmpKey);
                }
            } catch (JSONException e) {
                LogDispatcher.instance.log(e, LogTag.DEFAULT);
            }
            break;
        }
        default: {
            int check;
            int check2;
            int check3;
            throw new TimeoutException2(0,
                    StringDecoder.decipher((check = StringDecoder.key()) * 4 % check != 0
                            ? StringDecoder.unscramble(63, 93, "") : "", 48, 5),
                    new StringBuilder(StringDecoder.decipher((check2 = StringDecoder.key()) * 5 % check2 == 0
                            ? "" : StringDecoder.unmask("", 52, 63), 121, 3)).append(token)
                            .append(StringDecoder.decipher((check3 = StringDecoder.key()) * 4 % check3 == 0
                                    ? "" : StringDecoder.reveal(97, ""), 119, 4))
                            .toString());
        }
        }
        return out != null ? out : "";
    }
}
