/*
 * Runs a set of device root checks and exposes their results as refreshable settings items.
 * getDefaultStates walks the base class's activeSet and maps each item name to one of ten checks,
 * first by a hash-code switch and then by an exact string comparison. It runs that check through a
 * RootInspector and records a true or false result per name. onStateChanged turns the inherited
 * hasEnabledState flag into the display text kept in value, which getValueNames and mapValue hand
 * out. getAllItems lists the known item names, and buildSummary merges results with the static
 * DEFAULT_KEYS map that buildKeyMap fills when the class loads.
 */
package app.settings2;

import android.content.Context;
import android.os.Build;

import com.scottyab.rootbeer.RootBeerNative;

import app.logging2.LogDispatcher;
import app.sdk.log.LogTag;
import app.util.text.TextHelper;
import config.env.EnvNameLists;
import config.env.RootInspector;
import config.env.log.RootLog;
import unnamed.StringDecoder;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each string this class uses is built at run time by a StringDecoder call whose input is chosen
 * by noRemainder. When noRemainder holds, the outer decoder receives an empty string; otherwise it
 * receives the inner decoder's result.
 */
public class RootChecker extends BaseRefreshSettings
{
    //region Data Members
    public static final Map<String, String> DEFAULT_KEYS = buildKeyMap();
    /**
     * Display text for the current state. The constructor sets it, onStateChanged replaces it, and
     * getValueNames and mapValue return it.
     */
    public String value;
    //endregion

    //region Constructor
    public RootChecker(final Context context)
    {
        // Passes nine decoded strings to the base constructor. Their order is positional, so
        // reordering them changes which base parameter each one fills.
        super(
                context,
                StringDecoder.decodeConfig(noRemainder(StringDecoder.configSeed(), 4) ? "" : StringDecoder.decodeConfig("", 77, 54), 121, 2),
                StringDecoder.decodeConfig(noRemainder(StringDecoder.configSeed(), 5) ? "" : StringDecoder.decodeConfig("", 125, 88), 124, 3),
                StringDecoder.decodeConfig(noRemainder(StringDecoder.configSeed(), 4) ? "" : StringDecoder.decodeKey("", 38, 96), 46, 4),
                StringDecoder.decodeConfig(noRemainder(StringDecoder.configSeed(), 2) ? "" : StringDecoder.decodeKey("", 82, 48), 88, 3),
                StringDecoder.decodeConfig(noRemainder(StringDecoder.configSeed(), 2) ? "" : StringDecoder.decodeItem("", 14), 27, 5),
                StringDecoder.decodeConfig(noRemainder(StringDecoder.configSeed(), 3) ? "" : StringDecoder.decodeItem("", 112), 4, 4),
                StringDecoder.decodeConfig(noRemainder(StringDecoder.configSeed(), 2) ? "" : StringDecoder.decodeFallback("", 59), 94, 3),
                StringDecoder.decodeConfig(noRemainder(StringDecoder.configSeed(), 2) ? "" : StringDecoder.decodeItem("", 114), 3, 2),
                StringDecoder.decodeConfig(noRemainder(StringDecoder.configSeed(), 2) ? "" : StringDecoder.decodeConfig("", 100, 50), 117, 1)
        );
        // Gives value its starting text. This only lasts until onStateChanged first runs and
        // overwrites it.
        value = StringDecoder.decodeConfig(noRemainder(StringDecoder.configSeed(), 5) ? "" : StringDecoder.decodeFallback("", 123), 43, 3);
    }

    //endregion

    //region BaseRefreshSettings Overrides
    @Override
    public Map<String, Boolean> getDefaultStates()
    {
        // A LinkedHashMap keeps results in the same order that activeSet yields its names.
        Map<String, Boolean> returnMap = new LinkedHashMap<String, Boolean>();

        // A new inspector is created on each call, so no inspector state carries over between
        // refreshes.
        RootInspector rootBeer = new RootInspector(context);
        rootBeer.loggingEnabled = false;
        // RootLog.level is static, so setting it to zero affects every RootLog user, not only this
        // method.
        RootLog.level = 0;
        boolean itemState;
        // Each active name produces exactly one entry. A name that matches no check still gets an
        // entry, set to false.
        for (String stringItemName : activeSet)
        {
            // Resolve the item name to the index of its check
            int checkIndex;
            // The hash switch only narrows the choice. The equals test in each case confirms the
            // name, so a different string that shares the hash falls to -1 rather than running the
            // wrong check.
            switch (stringItemName.hashCode())
            {
                case 64002:
                    checkIndex = stringItemName.equals(StringDecoder.decodeCheck(noRemainder(StringDecoder.checkSeed(), 3) ? "" : StringDecoder.decodeValue(38, 13, ""), 3, 49)) ? 0 : -1;
                    break;
                case 64003:
                    checkIndex = stringItemName.equals(StringDecoder.decodeCheck(noRemainder(StringDecoder.checkSeed(), 4) ? "" : StringDecoder.decodeValue(119, 42, ""), 5, 89)) ? 1 : -1;
                    break;
                case 64004:
                    checkIndex = stringItemName.equals(StringDecoder.decodeCheck(noRemainder(StringDecoder.checkSeed(), 3) ? "" : StringDecoder.decodeItem("", 11), 3, 116)) ? 2 : -1;
                    break;
                case 64005:
                    checkIndex = stringItemName.equals(StringDecoder.decodeCheck(noRemainder(StringDecoder.checkSeed(), 3) ? "" : StringDecoder.decodeFallback("", 94), 3, 95)) ? 3 : -1;
                    break;
                case 64006:
                    checkIndex = stringItemName.equals(StringDecoder.decodeCheck(noRemainder(StringDecoder.checkSeed(), 2) ? "" : StringDecoder.decodeTag(47, ""), 3, 113)) ? 4 : -1;
                    break;
                case 64007:
                    checkIndex = stringItemName.equals(StringDecoder.decodeCheck(noRemainder(StringDecoder.checkSeed(), 2) ? "" : StringDecoder.decodeConfig("", 39, 110), 3, 18)) ? 5 : -1;
                    break;
                case 64008:
                    checkIndex = stringItemName.equals(StringDecoder.decodeCheck(noRemainder(StringDecoder.checkSeed(), 2) ? "" : StringDecoder.decodeTitle(121, 45, ""), 4, 35)) ? 6 : -1;
                    break;
                case 64009:
                    checkIndex = stringItemName.equals(StringDecoder.decodeCheck(noRemainder(StringDecoder.checkSeed(), 2) ? "" : StringDecoder.decodeTitle(24, 13, ""), 4, 88)) ? 7 : -1;
                    break;
                case 64010:
                    checkIndex = stringItemName.equals(StringDecoder.decodeCheck(noRemainder(StringDecoder.checkSeed(), 4) ? "" : StringDecoder.decodeConfig("", 21, 115), 4, 114)) ? 8 : -1;
                    break;
                case 64032:
                    checkIndex = stringItemName.equals(StringDecoder.decodeCheck(noRemainder(StringDecoder.checkSeed(), 5) ? "" : StringDecoder.decodeState(102, ""), 3, 21)) ? 9 : -1;
                    break;
                default:
                    checkIndex = -1;
                    break;
            }

            // Indexes 0 to 9 match the cases of the previous switch. Any other value, including
            // -1, ends in the default branch and reports false.
            switch (checkIndex)
            {
                case 0:
                    // Arrays.asList returns a fixed-size list, so the names are copied into an
                    // ArrayList before the extra name is added. Calling add on the asList view
                    // would throw UnsupportedOperationException.
                    ArrayList<String> packages = new ArrayList<String>(Arrays.asList(EnvNameLists.firstNames));
                    packages.add(StringDecoder.decodeCheck(noRemainder(StringDecoder.checkSeed(), 3) ? "" : StringDecoder.decodeKey("", 2, 74), 3, 86));
                    itemState = rootBeer.checkForNativeLibraryList(packages);
                    break;
                case 1:
                    itemState = rootBeer.checkForNativeLibraryList(new ArrayList<String>(Arrays.asList(EnvNameLists.secondNames)));
                    break;
                case 2:
                    itemState = rootBeer.checkForNativeLibraryList(new ArrayList<String>(Arrays.asList(EnvNameLists.thirdNames)));
                    // The native probe runs only when the list check found nothing and the native
                    // library is reported as loaded. A successful call leaves itemState false.
                    if (!itemState && RootBeerNative.libraryLoaded)
                    {
                        RootBeerNative rootBeerNative = new RootBeerNative();
                        try
                        {
                            rootBeerNative.setLogDebugMessages(rootBeer.loggingEnabled);
                        }
                        catch (UnsatisfiedLinkError e)
                        {
                            // The native library is reported as loaded but cannot be called
                            itemState = true;
                        }
                    }
                    break;
                case 3:
                    itemState = false;
                    // Build.TAGS can be null on some builds, so the null check comes before
                    // contains is called.
                    String buildTags = android.os.Build.TAGS;
                    if (buildTags != null && buildTags.contains(StringDecoder.decodeTag(2, noRemainder(StringDecoder.tagSeed(), 4) ? "" : StringDecoder.decodeItem("", 19))))
                    {
                        itemState = true;
                    }
                    break;
                case 4:
                    itemState = false;
                    // Maps each name to look for to the value that must also appear on the same
                    // property line.
                    HashMap<String, String> extensionInstalledValues = new HashMap<>();
                    extensionInstalledValues.put(StringDecoder.decodeKey(noRemainder(StringDecoder.keySeed(), 5) ? "" : StringDecoder.decodeFallback("", 126), 5, 98), "");
                    extensionInstalledValues.put(StringDecoder.decodeKey(noRemainder(StringDecoder.keySeed(), 2) ? "" : StringDecoder.decodeTag(10, ""), 2, 114), "");
                    String[] propertyLines = rootBeer.readProperties();
                    // When readProperties returns null, the break leaves the switch with itemState
                    // still false.
                    if (propertyLines == null)
                    {
                        break;
                    }
                    // Every line is checked against every name with no early exit. Several matches
                    // can each log, and itemState stays true once any match sets it.
                    for (String line : propertyLines)
                    {
                        Iterator<String> iterator = extensionInstalledValues.keySet().iterator();
                        while (iterator.hasNext())
                        {
                            final String extensionName = iterator.next();
                            if (line.contains(extensionName))
                            {
                                // concatTriple wraps the mapped value between two empty strings
                                // before the contains test on the same line.
                                String expectedValue = TextHelper.concatTriple("", extensionInstalledValues.get(extensionName), "");
                                if (line.contains(expectedValue))
                                {
                                    RootLog.info(TextHelper.newBuilderFrom(extensionName)
                                            .append(StringDecoder.decodeKey(noRemainder(StringDecoder.keySeed(), 2) ? "" : StringDecoder.decodeFallback("", 47), 3, 58))
                                            .append(expectedValue)
                                            .append(StringDecoder.decodeKey(noRemainder(StringDecoder.keySeed(), 2) ? "" : StringDecoder.decodeConfig("", 114, 52), 5, 5))
                                            .toString());
                                    itemState = true;
                                }
                            }
                        }
                    }
                    break;
                case 5:
                    itemState = rootBeer.checkForBinary(StringDecoder.decodePath(10, 5, noRemainder(StringDecoder.pathSeed(), 4) ? "" : StringDecoder.decodeState(43, "")));
                    break;
                case 6:
                    itemState = rootBeer.checkForBinary(StringDecoder.decodeValue(106, 4, noRemainder(StringDecoder.valueSeed(), 2) ? "" : StringDecoder.decodeItem("", 109)));
                    break;
                case 7:
                    Process process = null;
                    try
                    {
                        // Runs a two-element command array. Any line on its standard output marks
                        // the item true, and no output at all leaves it false.
                        process = Runtime.getRuntime().exec(new String[]{
                                StringDecoder.decodeCheck(noRemainder(StringDecoder.checkSeed(), 5) ? "" : StringDecoder.decodeCheck("", 24, 102), 2, 10),
                                StringDecoder.decodeCheck(noRemainder(StringDecoder.checkSeed(), 5) ? "" : StringDecoder.decodePath(110, 12, ""), 2, 54)});
                        BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
                        itemState = in.readLine() != null;
                    }
                    catch (Throwable t)
                    {
                        // Any failure, whether the command cannot start or the read fails, counts
                        // as not detected.
                        itemState = false;
                    }
                    finally
                    {
                        // The process is destroyed in finally, so it is released whether or not
                        // reading succeeded.
                        if (process != null)
                        {
                            process.destroy();
                        }
                    }
                    break;
                case 8:
                    itemState = false;
                    // As in case 4, a null result from readMounts ends the check with itemState
                    // false.
                    String[] mountLines = rootBeer.readMounts();
                    if (mountLines == null)
                    {
                        break;
                    }
                    for (String line : mountLines)
                    {
                        String[] parts = line.split(" ");
                        // Each line must have at least four space-separated fields to supply a
                        // mount point (index 1) and options (index 3). Shorter lines are logged
                        // and skipped. For example, "a b c" has only three fields, so it is
                        // skipped.
                        if (parts.length < 4)
                        {
                            RootLog.warn(new StringBuilder()
                                    .append(StringDecoder.decodeCheck(noRemainder(StringDecoder.checkSeed(), 3) ? "" : StringDecoder.decodeFallback("", 51), 2, 71))
                                    .append(line)
                                    .toString());
                            continue;
                        }
                        String mountPoint = parts[1];
                        String options = parts[3];
                        for (String protectedPath : EnvNameLists.protectedPaths)
                        {
                            if (mountPoint.equalsIgnoreCase(protectedPath))
                            {
                                // split("") breaks the options text into one-character strings.
                                // Each one is compared, ignoring case, with the decoded option.
                                for (String option : options.split(""))
                                {
                                    if (option.equalsIgnoreCase(StringDecoder.decodeCheck(noRemainder(StringDecoder.checkSeed(), 5) ? "" : StringDecoder.decodePath(92, 19, ""), 3, 13)))
                                    {
                                        RootLog.info(TextHelper.newBuilderFrom(protectedPath)
                                                .append(StringDecoder.decodeCheck(noRemainder(StringDecoder.checkSeed(), 2) ? "" : StringDecoder.decodePath(81, 99, ""), 3, 35))
                                                .append(line)
                                                .toString());
                                        itemState = true;
                                        // This break leaves only the option loop. The
                                        // protected-path and mount-line loops keep running, so
                                        // later lines can log further matches.
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    break;
                case 9:
                    try
                    {
                        // This call depends on native code. An UnsatisfiedLinkError is logged and
                        // reported as false instead of escaping the refresh.
                        itemState = rootBeer.detectTestKeys();
                    }
                    catch (UnsatisfiedLinkError e)
                    {
                        LogDispatcher.instance.d(e, LogTag.DEFAULT);
                        itemState = false;
                    }
                    break;
                default:
                    itemState = false;
                    break;
            }
            // put replaces any earlier value, so a name that repeats in activeSet keeps only its
            // last result.
            returnMap.put(stringItemName, itemState);
        }
        return returnMap;
    }

    /**
     * Chooses between two decoded display strings based on the inherited hasEnabledState flag and
     * stores the choice in value.
     */
    @Override
    public void onStateChanged()
    {
        String stateDisplay;
        if (hasEnabledState)
        {
            stateDisplay = StringDecoder.decodeState(4, noRemainder(StringDecoder.stateSeed(), 4) ? "" : StringDecoder.decodeTag(65, ""));
        }
        else
        {
            stateDisplay = StringDecoder.decodeState(5, noRemainder(StringDecoder.stateSeed(), 4) ? "" : StringDecoder.decodeState(48, ""));
        }
        value = stateDisplay;
    }

    /**
     * Returns a new single-entry map on each call. It pairs one decoded key with the current
     * value, so it reflects the latest onStateChanged result.
     */
    @Override
    public Map<String, String> getValueNames()
    {
        HashMap<String, String> objectArrayHashMap = new HashMap<>();
        objectArrayHashMap.put(StringDecoder.decodeValue(73, 3, noRemainder(StringDecoder.valueSeed(), 4) ? "" : StringDecoder.decodeKey("", 66, 126)), value);
        return objectArrayHashMap;
    }

    /**
     * Builds the full list of item names. Wrapping them in a LinkedHashSet keeps their listed
     * order and collapses any names that decode to the same string.
     */
    @Override
    public Set<String> getAllItems()
    {
        List<String> returnValue = Arrays.asList(
                StringDecoder.decodeItem(noRemainder(StringDecoder.itemSeed(), 2) ? "" : StringDecoder.decodeFallback("", 56), 2),
                StringDecoder.decodeItem(noRemainder(StringDecoder.itemSeed(), 3) ? "" : StringDecoder.decodeTitle(70, 91, ""), 5),
                StringDecoder.decodeItem(noRemainder(StringDecoder.itemSeed(), 2) ? "" : StringDecoder.decodeKey("", 83, 118), 4),
                StringDecoder.decodeItem(noRemainder(StringDecoder.itemSeed(), 2) ? "" : StringDecoder.decodeCheck("", 101, 116), 1),
                StringDecoder.decodeItem(noRemainder(StringDecoder.itemSeed(), 4) ? "" : StringDecoder.decodeTag(92, ""), 2),
                StringDecoder.decodeItem(noRemainder(StringDecoder.itemSeed(), 5) ? "" : StringDecoder.decodeTitle(62, 40, ""), 6),
                StringDecoder.decodeItem(noRemainder(StringDecoder.itemSeed(), 5) ? "" : StringDecoder.decodeTag(102, ""), 2),
                StringDecoder.decodeItem(noRemainder(StringDecoder.itemSeed(), 2) ? "" : StringDecoder.decodeKey("", 7, 68), 4),
                StringDecoder.decodeItem(noRemainder(StringDecoder.itemSeed(), 4) ? "" : StringDecoder.decodeKey("", 56, 52), 4),
                StringDecoder.decodeItem(noRemainder(StringDecoder.itemSeed(), 3) ? "" : StringDecoder.decodeCheck("", 1, 103), 3)
        );
        return new LinkedHashSet<>(returnValue);
    }

    /**
     * Passes the check results, a decoded title and the shared DEFAULT_KEYS map to the inherited
     * buildList, which produces the summary text.
     */
    @Override
    public String buildSummary(Map<String, Boolean> stringBooleanMap)
    {
        return buildList(stringBooleanMap, StringDecoder.decodeTitle(17, 3, noRemainder(StringDecoder.titleSeed(), 4) ? "" : StringDecoder.decodeKey("", 113, 62)), DEFAULT_KEYS);
    }

    /**
     * Returns value when enValue equals either of two decoded strings. It returns null for a null
     * argument or any other string; the null check comes first, so equals is never called on null.
     */
    @Override
    public String mapValue(String enValue)
    {
        if (enValue != null && (enValue.equals(StringDecoder.decodeValue(12, 5, noRemainder(StringDecoder.valueSeed(), 3) ? "" : StringDecoder.decodeCheck("", 37, 124)))
                || enValue.equals(StringDecoder.decodeValue(76, 4, noRemainder(StringDecoder.valueSeed(), 4) ? "" : StringDecoder.decodeFallback("", 119)))))
        {
            return value;
        }
        return null;
    }

    //endregion

    //region Implementation
    public static Map<String, String> buildKeyMap()
    {
        // Runs once, through the static DEFAULT_KEYS initializer, when the class loads. The map
        // holds ten entries unless two keys decode alike, in which case the later put overwrites
        // the earlier one.
        HashMap<String, String> hashMap = new HashMap<>();

        // The first nine keys map to an empty string. Only the last key below gets a decoded
        // value.
        hashMap.put(StringDecoder.decodeKey(noRemainder(StringDecoder.keySeed(), 3) ? "" : StringDecoder.decodeItem("", 108), 1, 113), "");
        hashMap.put(StringDecoder.decodeKey(noRemainder(StringDecoder.keySeed(), 3) ? "" : StringDecoder.decodeTitle(57, 99, ""), 2, 48), "");
        hashMap.put(StringDecoder.decodeKey(noRemainder(StringDecoder.keySeed(), 2) ? "" : StringDecoder.decodeFallback("", 14), 5, 69), "");
        hashMap.put(StringDecoder.decodeKey(noRemainder(StringDecoder.keySeed(), 4) ? "" : StringDecoder.decodeItem("", 100), 4, 51), "");
        hashMap.put(StringDecoder.decodeKey(noRemainder(StringDecoder.keySeed(), 2) ? "" : StringDecoder.decodeState(78, ""), 5, 26), "");
        hashMap.put(StringDecoder.decodeKey(noRemainder(StringDecoder.keySeed(), 3) ? "" : StringDecoder.decodeCheck("", 35, 113), 3, 45), "");
        hashMap.put(StringDecoder.decodeKey(noRemainder(StringDecoder.keySeed(), 2) ? "" : StringDecoder.decodeCheck("", 4, 117), 4, 41), "");
        hashMap.put(StringDecoder.decodeKey(noRemainder(StringDecoder.keySeed(), 2) ? "" : StringDecoder.decodePath(12, 37, ""), 2, 63), "");
        hashMap.put(StringDecoder.decodeKey(noRemainder(StringDecoder.keySeed(), 4) ? "" : StringDecoder.decodeTitle(59, 57, ""), 5, 117), "");
        // The key is decoded into a local first and then paired with its own decoded value.
        String lastKey = StringDecoder.decodeKey(noRemainder(StringDecoder.keySeed(), 4) ? "" : StringDecoder.decodeKey("", 96, 116), 1, 124);
        hashMap.put(lastKey, StringDecoder.decodeKey(noRemainder(StringDecoder.keySeed(), 5) ? "" : StringDecoder.decodeState(50, ""), 3, 3));

        return hashMap;

    }

    // Checks whether seed * factor leaves no remainder when divided by seed
    private static boolean noRemainder(int seed, int factor)
    {
        // For a nonzero seed without overflow, the product is an exact multiple of seed, so the
        // result is true. For example, seed 7 and factor 4 give 28 % 7 = 0. A zero seed throws
        // ArithmeticException. When seed * factor overflows int, the wrapped product need not be a
        // multiple of seed, and the result can be false.
        return seed * factor % seed == 0;
    }
    //endregion
}
