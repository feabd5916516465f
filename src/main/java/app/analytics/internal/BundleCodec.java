/*
 * Converts analytics values between Android Bundles, parcels, byte arrays and generated message
 * builders, and renders those messages as indented debug text. The value setters (setParamValue,
 * setFieldValue, upsertParam, toProtoList) place a Java value into one typed slot on a builder
 * (string, long, double or nested list), and getParamValue reads the slots back in a fixed order.
 * The format methods and toDebugString fill one StringBuilder by calling appendIndent,
 * appendField, appendValueField, appendFilter, appendParams and appendFieldList. The appenders
 * that take an object write nothing when it is null. The bit-list helpers pack a BitSet into
 * 64-bit words, test bits and clear bits, all using the same word layout. Instance methods use the
 * app field, which this class does not declare, for loggers, the clock, the uploader, name
 * scrubbing and feature flags.
 */
package app.analytics.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import app.analytics.remote.AppConfigMessage;
import app.analytics.remote.ConfigEntry;
import app.analytics.remote.CountedItemsMessage;
import app.analytics.remote.DeviceInfoBuilder;
import app.analytics.remote.EventDataBuilder;
import app.analytics.remote.EventDataMessage;
import app.analytics.remote.EventFilterProto;
import app.analytics.remote.ExtensionSupport;
import app.analytics.remote.FilterClause;
import app.analytics.remote.FilterTimestampMessage;
import app.analytics.remote.GeneratedMessageBuilder;
import app.analytics.remote.InvalidProtoException;
import app.analytics.remote.Payload;
import app.analytics.remote.StringFilter;
import app.analytics.remote.DeviceInfo;
import app.analytics.remote.EventMessage;
import app.analytics.remote.Item;
import app.analytics.remote.ItemBuilder;
import app.analytics.remote.ItemList;
import app.analytics.remote.ParamList;
import app.analytics.remote.ParamListBuilder;
import app.analytics.remote.RegistryFactory;

/**
 * Misc helper methods.
 */
public final class BundleCodec extends LifecycleGuardedTask {

    public BundleCodec(AnalyticsService service) {
        super(service);
    }

    /**
     * Returns true only for a non-null name that matches the pattern string returned by unnamed.h
     * and is at most 310 characters long. A null name returns false and no pattern is built.
     */
    public static boolean isValidName(String name) {
        if (name != null) {
            int key = unnamed.h.x0();
            // String.matches must match the whole name, so a matching substring is not enough. The
            // length limit is checked only after the pattern succeeds.
            if (name.matches(unnamed.h.y0(key * 3 % key == 0 ? "" : unnamed.h.R("", 79), 103, 2))
                    && name.length() <= 310) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks to see if the bit at the given index is set in the bitSet.
     * @param bitSet the bitSet to check the index in.
     * @param index the index of the bit to check.
     * @return true if the index bit is in the bitSet otherwise false.
     */
    public static boolean getBit(List<Long> bitSet, int index) {
        // The bit for index lives in word index/64 at position index%64. For example, index 70
        // reads bit 6 of word 1. Indexes at or past size*64 return false instead of throwing, so
        // bits past the end of a short list read as clear.
        return (index < (bitSet.size() * 64))
                && ((bitSet.get(index / 64) & (1L << (index % 64))) != 0);
    }

    /**
     * Converts a BitSet into a list of longs.
     * @param bitSet the BitSet to convert, needs to be nonnull.
     * @return A List long containing the bit set.
     */
    public static List<Long> bitSetToLongs(BitSet bitSet) {
        // Rounds up to whole 64-bit words. BitSet.length() is the highest set bit plus one, so a
        // set whose top bit is 64 has length 65 and needs (65+63)/64 = 2 longs. An empty BitSet
        // gives 0 words and an empty list.
        int longCount = (bitSet.length() + 63) / 64;
        ArrayList<Long> longs = new ArrayList<>(longCount);
        for (int i = 0; i < longCount; i++) {
            long value = 0;
            for (int j = 0; j < 64; j++) {
                int bit = i * 64 + j;
                // The loop stops at length() because every bit past it is clear. The last word
                // therefore keeps zeros in its upper positions.
                if (bit >= bitSet.length()) {
                    break;
                }
                if (bitSet.get(bit)) {
                    // Bit j of word i stands for BitSet position i*64+j. getBit and clearBits read
                    // the list with this same layout.
                    value |= 1L << j;
                }
            }
            longs.add(value);
        }
        return longs;
    }

    /** Whether the app metadata carries an app instance id or an app store id. */
    public static final boolean hasClientInfo(EventParcel bAppEvent, AppMetadata3 appMetadata) {
        // Preconditions throws on a null event or null metadata before any field is read.
        // TextUtils.isEmpty treats null and zero-length ids alike, so either id being set is
        // enough for true.
        Preconditions.checkNotNull(bAppEvent);
        Preconditions.checkNotNull(appMetadata);
        return !TextUtils.isEmpty(appMetadata.appInstanceId) || !TextUtils.isEmpty(appMetadata.appStoreId);
    }

    /**
     * Parses a message object from a byte array.
     * @param messageBuilder The message object builder that receives the bytes.
     * @param messageBytes The byte array that contains the serialized message bytes.
     * @return The builder of the parsed message object.
     */
    public static <BuilderType extends GeneratedMessageBuilder> BuilderType mergeFromBytes(BuilderType messageBuilder, byte[] messageBytes) throws InvalidProtoException {
        // Lazily create the shared registry.
        ExtensionSupport registry = ExtensionSupport.generatedRegistry;
        // Double-checked lazy creation. The unlocked read skips the lock once the registry exists,
        // and the second read under the class lock stops two threads from both creating and
        // publishing a registry.
        if (registry == null) {
            synchronized (ExtensionSupport.class) {
                registry = ExtensionSupport.generatedRegistry;
                if (registry == null) {
                    registry = RegistryFactory.create(ExtensionSupport.class);
                    ExtensionSupport.generatedRegistry = registry;
                }
            }
        }
        // When a registry was obtained, it is passed to the parse so the extensions it knows about
        // are recognized. Otherwise the empty registry further down is used.
        if (registry != null) {
            GeneratedMessageBuilder builder = messageBuilder;
            // Merges the whole array, from offset 0 to its full length, into the caller's own
            // builder. The same builder object is returned, so the caller may ignore the result or
            // chain on it. Fields already set on the builder are merged with the parsed ones, not
            // cleared first.
            builder.mergeFrom(messageBytes, 0, messageBytes.length, registry);
            return messageBuilder;
        }
        GeneratedMessageBuilder builder = messageBuilder;
        builder.mergeFrom(messageBytes, 0, messageBytes.length, ExtensionSupport.emptyRegistry());
        return messageBuilder;
    }

    /**
     * Linear scan over the builder's current userProperties. Returns the position of the first
     * entry whose name equals the argument, or -1 when none does. name must be non-null because
     * equals is called on it.
     */
    public static int findParamIndex(ItemBuilder item, String name) {
        for (int i = 0; i < item.instance.userProperties.size(); i++) {
            if (name.equals(item.instance.userProperties.get(i).name)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Works on a copy of bits, so the caller's list is left unchanged. A negative index, or an
     * index whose word lies past the end, is logged and skipped; such an index never grows the
     * list. For example, bits [5] (binary 101) with indexes [0, 2] clears both set bits, word 0
     * becomes 0, and the trimming step then returns an empty list.
     */
    public final List<Long> clearBits(List<Long> bits, List<Integer> indexes) {
        ArrayList<Long> result = new ArrayList<>(bits);
        for (Integer index : indexes) {
            if (index.intValue() < 0) {
                ComponentLogger warning = app.getLogger().warnLogger;
                int key = unnamed.h.C();
                warning.logWarning(unnamed.h.D(2,
                        key * 5 % key != 0 ? unnamed.h.t1("", 18, 67) : ""), index);
                continue;
            }
            // Integer division picks the word: index 66 falls in word 1, so a two-word list
            // accepts it and a one-word list logs it along with the current size.
            int word = index.intValue() / 64;
            if (word >= result.size()) {
                ComponentLogger warning = app.getLogger().warnLogger;
                int key = unnamed.h.C();
                warning.logError(unnamed.h.D(2,
                        key * 3 % key == 0 ? "" : unnamed.h.y0("", 45, 88)), index, result.size());
                continue;
            }
            // For index 66 the mask is ~(1L << 2), which clears bit 2 of word 1 and keeps every
            // other bit in that word. Clearing a bit that is already clear changes nothing.
            result.set(word, result.get(word) & ~(1L << (index.intValue() % 64)));
        }
        // Drop trailing words that have no bit set.
        int end = result.size();
        // After trimming, the last word is non-zero whenever the result is non-empty. This matches
        // the shape bitSetToLongs produces, so two lists holding the same bits also have the same
        // length.
        while (end > 0 && result.get(end - 1).longValue() == 0L) {
            end--;
        }
        // subList returns a view backed by the local copy, not a separate list.
        return result.subList(0, end);
    }

    /**
     * Hashes the bytes with the digester from EventValidator and folds the digest into a long with
     * EventValidator.bytesToLong. When no digester is available, the method logs through the error
     * logger and returns 0L. A null array fails the precondition before any other work.
     */
    public final long hashToLong(byte[] bytes) {
        Preconditions.checkNotNull(bytes);
        app.getUploader().resumeExecutor();
        MessageDigest md5Digester = EventValidator.getMessageDigest();
        if (md5Digester == null) {
            ComponentLogger error = app.getLogger().errorLogger;
            int key = unnamed.h.j1();
            error.logInfo(unnamed.h.k1(key * 5 % key != 0 ? unnamed.h.Y0(85, "") : "", 1, 74));
            return 0L;
        }
        return EventValidator.bytesToLong(md5Digester.digest(bytes));
    }

    /**
     * Appends one fixed piece for each true flag, in argument order. With all three flags false
     * the buffer stays empty, and formatEventString and formatPropertyString test for that to
     * leave out their flags field.
     */
    public static final String joinFlags(boolean flag1, boolean flag2, boolean flag3) {
        StringBuilder buffer = new StringBuilder();
        if (flag1) {
            int key = unnamed.h.Q();
            buffer.append(unnamed.h.R(key * 3 % key != 0 ? unnamed.h.D(48, "") : "", 1));
        }
        if (flag2) {
            int key = unnamed.h.Q();
            buffer.append(unnamed.h.R(key * 2 % key == 0 ? "" : unnamed.h.R("", 98), 3));
        }
        if (flag3) {
            int key = unnamed.h.Q();
            buffer.append(unnamed.h.R(key * 4 % key != 0 ? unnamed.h.Y0(39, "") : "", 3));
        }
        return buffer.toString();
    }

    /**
     * Renders a Payload as a header line carrying the field name, then up to four sections, each
     * written only when non-empty: first values, second values, filter-id/timestamp entries and
     * counted item groups. A closing line ends the block. The header and footer use indent 3 and
     * the sections use indent 4.
     */
    public static final void appendFieldList(StringBuilder builder, int indent, String field, Payload dataList) {
        if (dataList == null) {
            return;
        }
        appendIndent(builder, 3);
        builder.append(field);
        int key = unnamed.h.n1();
        builder.append(unnamed.h.o1(key * 3 % key != 0 ? unnamed.h.a1(97, 55, "") : "", 6));
        if (dataList.firstValues.size() != 0) {
            appendIndent(builder, 4);
            key = unnamed.h.n1();
            builder.append(unnamed.h.o1(key * 5 % key == 0 ? "" : unnamed.h.a1(3, 41, ""), 4));
            int count = 0;
            // count records how many elements are already written, so the separator goes before
            // every element except the first. Three values give v1, separator, v2, separator, v3.
            for (Long element : dataList.firstValues) {
                int idx = count + 1;
                if (count != 0) {
                    key = unnamed.h.n1();
                    builder.append(unnamed.h.o1(key * 3 % key == 0 ? "" : unnamed.h.D(32, ""), 4));
                }
                builder.append(element);
                count = idx;
            }
            builder.append('\n');
        }
        if (dataList.secondValues.size() != 0) {
            appendIndent(builder, 4);
            key = unnamed.h.n1();
            builder.append(unnamed.h.o1(key * 5 % key == 0 ? "" : unnamed.h.t1("", 101, 79), 2));
            int count = 0;
            for (Long element : dataList.secondValues) {
                int idx = count + 1;
                if (count != 0) {
                    key = unnamed.h.n1();
                    builder.append(unnamed.h.o1(key * 5 % key == 0 ? "" : unnamed.h.a1(115, 120, ""), 5));
                }
                builder.append(element);
                count = idx;
            }
            builder.append('\n');
        }
        if (dataList.getItemsCount() != 0) {
            appendIndent(builder, 4);
            key = unnamed.h.n1();
            builder.append(unnamed.h.o1(key * 3 % key != 0 ? unnamed.h.o1("", 101) : "", 2));
            int count = 0;
            for (FilterTimestampMessage entry : dataList.items) {
                int idx = count + 1;
                if (count != 0) {
                    key = unnamed.h.n1();
                    builder.append(unnamed.h.o1(key * 4 % key != 0 ? unnamed.h.y0("", 125, 37) : "", 2));
                }
                // Each optional part prints only when its presence bit is set. When the bit is
                // clear, the ternary yields a null Integer or Long, and
                // StringBuilder.append(Object) writes it as the text "null".
                builder.append((entry.bitField0 & 1) != 0 ? Integer.valueOf(entry.filterId) : null);
                builder.append("");
                builder.append((entry.bitField0 & 2) != 0 ? Long.valueOf(entry.timestamp) : null);
                count = idx;
            }
            key = unnamed.h.n1();
            builder.append(unnamed.h.o1(key * 5 % key == 0 ? "" : unnamed.h.m1(54, 35, ""), 5));
        }
        if (dataList.getOthersCount() != 0) {
            appendIndent(builder, 4);
            key = unnamed.h.n1();
            builder.append(unnamed.h.o1(key * 4 % key == 0 ? "" : unnamed.h.R("", 94), 2));
            int count = 0;
            for (CountedItemsMessage elem : dataList.others) {
                int idx = count + 1;
                if (count != 0) {
                    key = unnamed.h.n1();
                    builder.append(unnamed.h.o1(key * 4 % key != 0 ? unnamed.h.D(58, "") : "", 2));
                }
                builder.append((elem.bitField0 & 1) != 0 ? Integer.valueOf(elem.count) : null);
                key = unnamed.h.n1();
                builder.append(unnamed.h.o1(key * 5 % key == 0 ? "" : unnamed.h.t1("", 38, 43), 2));
                int subcount = 0;
                // The inner loop has its own counter, so separators restart for each group's item
                // ids instead of continuing from the previous group.
                for (long elementId : elem.items) {
                    int subidx = subcount + 1;
                    if (subcount != 0) {
                        key = unnamed.h.n1();
                        builder.append(unnamed.h.o1(key * 4 % key == 0 ? "" : unnamed.h.y0("", 59, 25), 4));
                    }
                    builder.append(elementId);
                    subcount = subidx;
                }
                builder.append("");
                count = idx;
            }
            key = unnamed.h.n1();
            builder.append(unnamed.h.o1(key * 3 % key == 0 ? "" : unnamed.h.y0("", 23, 19), 1));
        }
        appendIndent(builder, 3);
        key = unnamed.h.n1();
        builder.append(unnamed.h.o1(key * 5 % key != 0 ? unnamed.h.t1("", 43, 38) : "", 3));
    }

    /**
     * Writes each non-null entry as a block one level deeper than indent. Inside the block, the
     * name, string, long and double values each appear only when their presence check passes.
     * Nested items recurse through this method, so each nesting step moves one more level in. Null
     * entries and a null list are skipped without output.
     */
    public final void appendParams(StringBuilder sb, int indent, List<ConfigEntry> params) {
        if (params == null) {
            return;
        }
        int level = indent + 1;
        for (ConfigEntry param : params) {
            if (param != null) {
                appendIndent(sb, level);
                int key = unnamed.h.Q();
                sb.append(unnamed.h.R(key * 5 % key != 0 ? unnamed.h.R("", 58) : "", 2));

                // The name appears only when presence bit 1 is set, and it goes through the app
                // helper's scrubParam before printing. Otherwise null is passed, and appendField
                // drops the line.
                String resolvedName = ((param.bitField0 & 1) != 0 ? app.getAppHelper().scrubParam(param.name) : null);
                key = unnamed.h.Q();
                appendField(sb, level, unnamed.h.R(key * 4 % key != 0 ? unnamed.h.n0(111, 29, "") : "", 2), resolvedName);

                String label = (param.hasLabel() ? param.stringValue : null);
                key = unnamed.h.Q();
                appendField(sb, level, unnamed.h.R(key * 3 % key != 0 ? unnamed.h.a1(106, 98, "") : "", 4), label);

                Long timestamp = (param.hasTimestamp() ? Long.valueOf(param.longValue) : null);
                key = unnamed.h.Q();
                appendField(sb, level, unnamed.h.R(key * 3 % key != 0 ? unnamed.h.k1("", 28, 97) : "", 3), timestamp);

                Double ratio = (param.hasExtra() ? Double.valueOf(param.doubleValue) : null);
                key = unnamed.h.Q();
                appendField(sb, level, unnamed.h.R(key * 3 % key == 0 ? "" : unnamed.h.a1(122, 117, ""), 3), ratio);

                if (param.getItemsCount() > 0) {
                    appendParams(sb, level, param.items);
                }
                appendIndent(sb, level);
                key = unnamed.h.Q();
                sb.append(unnamed.h.R(key * 5 % key != 0 ? unnamed.h.D(114, "") : "", 4));
            }
        }
    }

    /**
     * Clears all four value kinds on the builder (string, long, double and nested items), then
     * sets only the kind that matches value's runtime type, so a reused builder never keeps an old
     * value beside the new one. A value of any other type is logged and the entry is left with no
     * value. value must be non-null.
     */
    public final void setParamValue(DeviceInfoBuilder param, Object value) {
        Preconditions.checkNotNull(value);

        // Clear every value kind before setting the new one.
        if (param.isBuilt) {
            // The isBuilt check is repeated before each field reset. After the first block sets
            // isBuilt to false, the later checks fall through without calling copyOnWrite again.
            param.copyOnWrite();
            param.isBuilt = false;
        }
        // Both the presence bit and the stored field are reset, so the has-checks and the raw
        // field agree afterwards. The string goes back to the default instance's value, and the
        // numbers go back to zero.
        param.instance.bitField0 &= ~2;
        param.instance.stringValue = ConfigEntry.DEFAULT_INSTANCE.stringValue;
        if (param.isBuilt) {
            param.copyOnWrite();
            param.isBuilt = false;
        }
        param.instance.bitField0 &= ~4;
        param.instance.longValue = 0L;
        if (param.isBuilt) {
            param.copyOnWrite();
            param.isBuilt = false;
        }
        param.instance.bitField0 &= ~0x10;
        param.instance.doubleValue = 0.0;
        if (param.isBuilt) {
            param.copyOnWrite();
            param.isBuilt = false;
        }
        // Nested items are cleared as well, so assigning a scalar to an entry that held a Bundle
        // array leaves no stale children.
        ConfigEntry.clearItems(param.instance);

        if (value instanceof String) {
            param.setSecondaryString(((String) value));
        } else if (value instanceof Long) {
            param.setLongValue((Long) value);
        } else if (value instanceof Double) {
            param.setDoubleValue((Double) value);
        } else if (value instanceof Bundle[]) {
            Bundle[] bundles = (Bundle[]) value;
            // Each Bundle becomes one nested entry via toProtoList. Bundles with no long, String
            // or double values add nothing, so an array of such Bundles leaves the entry with no
            // value at all.
            param.addAllNested(BundleCodec.toProtoList(bundles));
        } else {
            ComponentLogger error = app.getLogger().errorLogger;
            int key = unnamed.h.n1();
            error.logWarning(unnamed.h.o1(key * 2 % key == 0 ? "" : unnamed.h.y0("", 76, 24), 5), value);
        }
    }

    /**
     * Applies the same clear-then-set scheme as setParamValue to the event data builder, with
     * three kinds: string value (bit 4), long duration (bit 8) and double ratio (bit 0x20). A
     * Bundle array is not accepted here and reaches the logged branch.
     */
    public final void setFieldValue(EventDataBuilder param, Object value) {
        Preconditions.checkNotNull(value);

        // Clear every value kind before setting the new one.
        if (param.isBuilt) {
            param.copyOnWrite();
            param.isBuilt = false;
        }
        param.instance.bitField0 &= ~4;
        param.instance.value = EventDataMessage.DEFAULT_INSTANCE.value;
        if (param.isBuilt) {
            param.copyOnWrite();
            param.isBuilt = false;
        }
        param.instance.bitField0 &= ~8;
        param.instance.duration = 0L;
        if (param.isBuilt) {
            param.copyOnWrite();
            param.isBuilt = false;
        }
        param.instance.bitField0 &= ~0x20;
        param.instance.ratio = 0.0;

        if (value instanceof String) {
            if (param.isBuilt) {
                param.copyOnWrite();
                param.isBuilt = false;
            }
            // The string path mutates the instance directly, so it performs the isBuilt check
            // itself before writing.
            EventDataMessage.setValue(param.instance, (String) value);
        } else if (value instanceof Long) {
            param.setDuration((Long) value);
        } else if (value instanceof Double) {
            double ratio = (Double) value;
            if (param.isBuilt) {
                param.copyOnWrite();
                param.isBuilt = false;
            }
            // The ratio is written by hand, setting bit 0x20 with the value. toDebugString tests
            // this same bit to decide whether to print the ratio.
            param.instance.bitField0 |= 0x20;
            param.instance.ratio = ratio;
        } else {
            ComponentLogger error = app.getLogger().errorLogger;
            int key = unnamed.h.n1();
            error.logWarning(unnamed.h.o1(key * 3 % key == 0 ? "" : unnamed.h.Y0(110, ""), 3), value);
        }
    }

    /**
     * Builds a new message named after the event, with one entry for each key of
     * event.params.params in that map's iteration order. Each value goes through setParamValue, so
     * unsupported types are logged and leave a name-only entry. A key whose stored value is null
     * fails checkNotNull and aborts the build.
     */
    public final ParamList toParamList(Event event) {
        ParamListBuilder builder = ParamList.newBuilder();
        builder.setName(event.name);
        for (String name : event.params.params.keySet()) {
            DeviceInfoBuilder param = ConfigEntry.newBuilder();
            param.setPrimaryString(name);
            Object value = event.params.getObject(name);
            Preconditions.checkNotNull(value);
            setParamValue(param, value);
            builder.addParam(param);
        }
        return builder.build();
    }

    /**
     * Replaces the first entry whose name equals elementName, or appends a new one when none
     * matches, so repeated calls with the same name keep a single entry. Unlike setParamValue, an
     * unsupported value type is not logged: the entry is written with only its name.
     */
    public static final void upsertParam(ParamListBuilder event, String elementName, Object value) {
        List<ConfigEntry> sparseArray = event.getParamsList();
        int index = -1;
        for (int i = 0; i < sparseArray.size(); i++) {
            if (elementName.equals(sparseArray.get(i).name)) {
                index = i;
                break;
            }
        }
        DeviceInfoBuilder elementBuilder = ConfigEntry.newBuilder();
        elementBuilder.setPrimaryString(elementName);

        if (value instanceof Long) {
            elementBuilder.setLongValue((Long) value);
        } else if (value instanceof String) {
            elementBuilder.setSecondaryString((String) value);
        } else if (value instanceof Double) {
            elementBuilder.setDoubleValue((Double) value);
        } else if (value instanceof Bundle[]) {
            Bundle[] bundles = (Bundle[]) value;
            elementBuilder.addAllNested(toProtoList(bundles));
        }
        if (index >= 0) {
            // Replace the parameter
            if (event.isBuilt) {
                event.copyOnWrite();
                event.isBuilt = false;
            }
            ParamList instance = event.instance;
            ConfigEntry param = elementBuilder.build();
            // The list is made mutable before set. The replacement then takes the old entry's
            // position, so the order of the other entries is unchanged.
            instance.ensureParamsIsMutable();
            instance.params.set(index, param);
        } else {
            // Add the parameter
            event.addParam(elementBuilder);
        }
    }

    /**
     * Returns the first entry whose name equals the argument, or null when there is none. Later
     * entries with the same name are never seen.
     */
    public static final ConfigEntry findParam(ParamList event, String name) {
        for (ConfigEntry param : event.params) {
            if (param.name.equals(name)) {
                return param;
            }
        }
        return null;
    }

    /**
     * Returns the first present kind in the fixed order string, long, double, nested list. If an
     * entry somehow carries several kinds, only the first in that order is returned. Nested
     * entries become a Bundle[]: each nested item fills one Bundle by value type, and Bundles that
     * end up empty are dropped. Returns null when the name is missing or no kind is present. A
     * nested list whose Bundles are all empty yields an empty array, not null.
     */
    public static final Object getParamValue(ParamList event, String name) {
        ConfigEntry param = findParam(event, name);
        if (param == null) {
            return null;
        }
        if (param.hasLabel()) {
            return param.stringValue;
        }
        if (param.hasTimestamp()) {
            return param.longValue;
        }
        if (param.hasExtra()) {
            return param.doubleValue;
        }
        if (param.getItemsCount() > 0) {
            List<Bundle> list = new ArrayList<>();
            for (ConfigEntry item : param.items) {
                if (item != null) {
                    Bundle bundle = new Bundle();
                    for (ConfigEntry subParam : item.items) {
                        if (subParam.hasLabel()) {
                            // Within one nested item, a later sub-entry with the same name
                            // overwrites the earlier one in the Bundle.
                            bundle.putString(subParam.name, subParam.stringValue);
                        } else if (subParam.hasTimestamp()) {
                            bundle.putLong(subParam.name, subParam.longValue);
                        } else if (subParam.hasExtra()) {
                            bundle.putDouble(subParam.name, subParam.doubleValue);
                        }
                    }
                    if (!bundle.isEmpty()) {
                        list.add(bundle);
                    }
                }
            }
            return list.toArray(new Bundle[list.size()]);
        }
        return null;
    }

    /**
     * Builds the reverse of getParamValue's nested branch. Each non-null Bundle becomes one entry
     * whose items are its long, String and double values, keyed by name. Values of other types are
     * skipped, and a Bundle with none of the three types is left out entirely, so the result can
     * be shorter than the input. The array itself must be non-null.
     */
    public static List<ConfigEntry> toProtoList(Bundle[] bundle) {
        List<ConfigEntry> paramArrayList = new ArrayList<>();
        for (Bundle bundle2 : bundle) {
            if (bundle2 != null) {
                DeviceInfoBuilder paramBuilder = ConfigEntry.newBuilder();
                for (String key : bundle2.keySet()) {
                    DeviceInfoBuilder param = ConfigEntry.newBuilder();
                    param.setPrimaryString(key);
                    Object value = bundle2.get(key);

                    if (value instanceof Long) {
                        param.setLongValue((Long) value);
                    } else if (value instanceof String) {
                        param.setSecondaryString((String) value);
                    } else if (value instanceof Double) {
                        param.setDoubleValue((Double) value);
                    } else {
                        // continue skips the add below, so an unsupported value leaves no item
                        // behind.
                        continue;
                    }
                    if (paramBuilder.isBuilt) {
                        paramBuilder.copyOnWrite();
                        paramBuilder.isBuilt = false;
                    }
                    ConfigEntry.addItem(paramBuilder.instance, param.build());
                }
                // Only entries that received at least one item are built and kept.
                if (paramBuilder.instance.getItemsCount() > 0) {
                    paramArrayList.add(paramBuilder.build());
                }
            }
        }
        return paramArrayList;
    }

    /**
     * Renders one filter definition in this order: the optional id, the scrubbed property name,
     * the flags from joinFlags when any is set, the window as a value block at level 1, then each
     * clause through appendFilter at indent 2. A footer at indent 1 closes it. A null event
     * returns a fixed string instead of a block.
     */
    public final String formatEventString(EventFilterProto event) {
        if (event == null) {
            int key = unnamed.h.s1();
            return unnamed.h.t1(key * 2 % key == 0 ? "" : unnamed.h.t1("", 29, 70), 5, 109);
        }
        StringBuilder buffer = new StringBuilder();
        int key = unnamed.h.s1();
        buffer.append(unnamed.h.t1(key * 5 % key == 0 ? "" : unnamed.h.R("", 38), 5, 100));
        if (event.hasId()) {
            key = unnamed.h.s1();
            appendField(buffer, 0,
                    unnamed.h.t1(key * 3 % key == 0 ? "" : unnamed.h.m1(99, 18, ""), 3, 104),
                    event.id);
        }
        key = unnamed.h.s1();
        appendField(buffer, 0,
                unnamed.h.t1(key * 2 % key != 0 ? unnamed.h.Y0(76, "") : "", 4, 109),
                app.getAppHelper().scrubName(event.propertyName));
        String flags = joinFlags(event.useFirst, event.useSecond, event.useEventTime);
        if (!flags.isEmpty()) {
            key = unnamed.h.s1();
            appendField(buffer, 0,
                    unnamed.h.t1(key * 4 % key == 0 ? "" : unnamed.h.y0("", 61, 46), 2, 122),
                    flags);
        }
        if (event.hasWindow()) {
            key = unnamed.h.s1();
            String label = unnamed.h.t1(key * 4 % key != 0 ? unnamed.h.Y0(15, "") : "", 4, 58);
            DeviceInfo deviceInfo = event.window;
            // A window that passes the has-check but is null is printed as the default instance,
            // so the block still appears.
            appendValueField(buffer, 1, label,
                    deviceInfo == null ? DeviceInfo.DEFAULT_INSTANCE : deviceInfo);
        }
        // The clause header is written only when clauses exist, so an empty clause list adds no
        // header.
        if (event.clauses.size() > 0) {
            key = unnamed.h.s1();
            buffer.append(unnamed.h.t1(key * 5 % key == 0 ? "" : unnamed.h.t1("", 64, 100), 5, 40));
            for (FilterClause filter : event.clauses) {
                appendFilter(buffer, 2, filter);
            }
        }
        appendIndent(buffer, 1);
        key = unnamed.h.s1();
        buffer.append(unnamed.h.t1(key * 3 % key != 0 ? unnamed.h.n0(116, 46, "") : "", 1, 71));
        return buffer.toString();
    }

    /**
     * The count field is printed only when getEnabled() is true, and the name is scrubbed through
     * the app helper. The sub-config is always printed, with the default instance standing in when
     * it is null, so the output always contains one filter block at indent 1.
     */
    public final String formatPropertyString(AppConfigMessage request) {
        StringBuilder buffer = new StringBuilder();
        int key = unnamed.h.X0();
        buffer.append(unnamed.h.Y0(5, key * 5 % key == 0 ? "" : unnamed.h.n0(112, 118, "")));
        if (request.getEnabled()) {
            key = unnamed.h.X0();
            appendField(buffer, 0,
                    unnamed.h.Y0(3, key * 4 % key != 0 ? unnamed.h.o1("", 61) : ""),
                    request.count);
        }
        key = unnamed.h.X0();
        appendField(buffer, 0, unnamed.h.Y0(2, key * 4 % key == 0 ? "" : unnamed.h.D(93, "")),
                app.getAppHelper().scrubKey(request.name));
        String flags = joinFlags(request.enabled, request.active, request.verbose);
        if (!flags.isEmpty()) {
            key = unnamed.h.X0();
            appendField(buffer, 0, unnamed.h.Y0(4, key * 4 % key == 0 ? "" : unnamed.h.m1(38, 80, "")), flags);
        }
        FilterClause filter = request.subConfig;
        appendFilter(buffer, 1, filter == null ? FilterClause.DEFAULT_INSTANCE : filter);
        key = unnamed.h.X0();
        buffer.append(unnamed.h.Y0(4, key * 2 % key != 0 ? unnamed.h.y0("", 110, 27) : ""));

        return buffer.toString();
    }

    /**
     * Produces a multi-line dump of every non-null item in the list. Scalar fields sit at level 1:
     * optional ones are gated by their has-checks, and the rest print unless their value is null.
     * These are followed by level-2 blocks for user properties, filter results and events. Only
     * the names in the nested blocks go through the app helper's scrubbing; item-level fields are
     * appended as stored.
     */
    public final String toDebugString(ItemList bundle) {
        StringBuilder sb = new StringBuilder();
        int key = unnamed.h.X0();
        sb.append(unnamed.h.Y0(2, key * 5 % key == 0 ? "" : unnamed.h.D(99, "")));
        for (Item item : bundle.items) {
            int indentLevel = 1;
            if (item != null) {
                appendIndent(sb, indentLevel);
                key = unnamed.h.X0();
                sb.append(unnamed.h.Y0(1, key * 4 % key != 0 ? unnamed.h.k1("", 47, 59) : ""));
                if (item.hasUploadTimestamp()) {
                    key = unnamed.h.X0();
                    appendField(sb, indentLevel, unnamed.h.Y0(5, key * 3 % key != 0 ? unnamed.h.Y0(12, "") : ""), item.uploadTimestamp);
                }
                key = unnamed.h.X0();
                appendField(sb, indentLevel, unnamed.h.Y0(4, key * 4 % key != 0 ? unnamed.h.m1(97, 69, "") : ""), item.appId);
                if (item.hasMinTimestamp()) {
                    key = unnamed.h.X0();
                    appendField(sb, indentLevel, unnamed.h.Y0(4, key * 3 % key != 0 ? unnamed.h.Y0(27, "") : ""), item.minTimestamp);
                }
                if (item.hasMaxTimestamp()) {
                    key = unnamed.h.X0();
                    appendField(sb, indentLevel, unnamed.h.Y0(2, key * 5 % key == 0 ? "" : unnamed.h.y0("", 42, 54)), item.maxTimestamp);
                }
                if (item.hasLastEventTime()) {
                    key = unnamed.h.X0();
                    appendField(sb, indentLevel, unnamed.h.Y0(5, key * 4 % key == 0 ? "" : unnamed.h.R("", 63)), item.lastEventTime);
                }
                if (item.hasAppStore()) {
                    key = unnamed.h.X0();
                    appendField(sb, indentLevel, unnamed.h.Y0(5, key * 3 % key == 0 ? "" : unnamed.h.a1(109, 117, "")), item.appStore);
                }
                key = unnamed.h.X0();
                appendField(sb, indentLevel, unnamed.h.Y0(6, key * 4 % key == 0 ? "" : unnamed.h.y0("", 104, 112)), item.appInstanceId);
                key = unnamed.h.X0();
                appendField(sb, indentLevel, unnamed.h.Y0(3, key * 4 % key == 0 ? "" : unnamed.h.Y0(29, "")), item.certHash);
                key = unnamed.h.X0();
                appendField(sb, indentLevel, unnamed.h.Y0(2, key * 3 % key != 0 ? unnamed.h.a1(60, 10, "") : ""), item.retryCount);
                key = unnamed.h.X0();
                appendField(sb, indentLevel, unnamed.h.Y0(2, key * 3 % key != 0 ? unnamed.h.m1(45, 66, "") : ""), item.versionCode);
                if (item.hasLimitAdTracking()) {
                    key = unnamed.h.X0();
                    appendField(sb, indentLevel, unnamed.h.Y0(2, key * 4 % key != 0 ? unnamed.h.R("", 96) : ""), item.limitAdTracking);
                }
                key = unnamed.h.X0();
                appendField(sb, indentLevel, unnamed.h.Y0(2, key * 2 % key == 0 ? "" : unnamed.h.R("", 121)), item.timeOffset);
                if (item.hasInstallerPackage()) {
                    key = unnamed.h.X0();
                    appendField(sb, indentLevel, unnamed.h.Y0(2, key * 4 % key != 0 ? unnamed.h.Y0(19, "") : ""), item.installerPackage);
                }
                key = unnamed.h.X0();
                appendField(sb, indentLevel, unnamed.h.Y0(5, key * 2 % key == 0 ? "" : unnamed.h.n0(52, 24, "")), item.primaryId);
                if (item.hasFallbackId()) {
                    key = unnamed.h.X0();
                    appendField(sb, indentLevel, unnamed.h.Y0(2, key * 4 % key == 0 ? "" : unnamed.h.D(95, "")), item.fallbackId);
                }
                if (item.hasSdkVersion()) {
                    key = unnamed.h.X0();
                    appendField(sb, indentLevel, unnamed.h.Y0(4, key * 4 % key == 0 ? "" : unnamed.h.k1("", 50, 39)), item.sdkVersion);
                }
                if (item.hasAppKey()) {
                    key = unnamed.h.X0();
                    appendField(sb, indentLevel, unnamed.h.Y0(2, key * 5 % key != 0 ? unnamed.h.Y0(58, "") : ""), item.appKey);
                }
                if (item.hasConsentString()) {
                    key = unnamed.h.X0();
                    appendField(sb, indentLevel, unnamed.h.Y0(6, key * 3 % key == 0 ? "" : unnamed.h.k1("", 45, 123)), item.consentString);
                }
                if (item.hasMeasurementId()) {
                    key = unnamed.h.X0();
                    appendField(sb, indentLevel, unnamed.h.Y0(5, key * 3 % key != 0 ? unnamed.h.k1("", 2, 48) : ""), item.measurementId);
                }
                key = unnamed.h.X0();
                appendField(sb, indentLevel, unnamed.h.Y0(5, key * 4 % key == 0 ? "" : unnamed.h.n0(84, 119, "")), item.adId);
                key = unnamed.h.X0();
                appendField(sb, indentLevel, unnamed.h.Y0(2, key * 4 % key == 0 ? "" : unnamed.h.m1(94, 125, "")), item.sessionCount);
                key = unnamed.h.X0();
                appendField(sb, indentLevel, unnamed.h.Y0(5, key * 4 % key == 0 ? "" : unnamed.h.t1("", 30, 65)), item.moduleVersion);
                if (item.hasLegacyId()) {
                    key = unnamed.h.X0();
                    appendField(sb, indentLevel, unnamed.h.Y0(2, key * 3 % key == 0 ? "" : unnamed.h.o1("", 113)), item.legacyId);
                }
                key = unnamed.h.X0();
                appendField(sb, indentLevel, unnamed.h.Y0(2, key * 2 % key == 0 ? "" : unnamed.h.m1(30, 84, "")), item.hash);
                key = unnamed.h.X0();
                appendField(sb, indentLevel, unnamed.h.Y0(4, key * 5 % key != 0 ? unnamed.h.t1("", 10, 115) : ""), item.debugMode);
                key = unnamed.h.X0();
                appendField(sb, indentLevel, unnamed.h.Y0(6, key * 3 % key != 0 ? unnamed.h.y0("", 3, 46) : ""), item.locale);
                if (item.hasDeviceModel()) {
                    key = unnamed.h.X0();
                    appendField(sb, indentLevel, unnamed.h.Y0(5, key * 2 % key == 0 ? "" : unnamed.h.n0(101, 27, "")), item.deviceModel);
                }
                if (item.hasAppVersion()) {
                    key = unnamed.h.X0();
                    appendField(sb, indentLevel, unnamed.h.Y0(6, key * 3 % key != 0 ? unnamed.h.Y0(48, "") : ""), item.appVersion);
                }
                if (item.hasOsVersion()) {
                    key = unnamed.h.X0();
                    appendField(sb, indentLevel, unnamed.h.Y0(4, key * 3 % key != 0 ? unnamed.h.k1("", 119, 71) : ""), item.osVersion);
                }
                key = unnamed.h.X0();
                appendField(sb, indentLevel, unnamed.h.Y0(4, key * 5 % key != 0 ? unnamed.h.Y0(112, "") : ""), item.idList);
                // The duration prints only when the flagOffC feature flag is off, the field is
                // present and its value is non-zero. So a recorded zero duration never shows.
                if (!app.featureFlags.getBooleanFlag(null, FlagRegistry.flagOffC) && item.hasDuration() && item.duration != 0L) {
                    key = unnamed.h.X0();
                    appendField(sb, indentLevel, unnamed.h.Y0(1, key * 4 % key != 0 ? unnamed.h.a1(31, 28, "") : ""), item.duration);
                }
                // The weight has no has-method in this code. Presence bit 2 of the second bit
                // field gates it directly.
                if ((item.bitField1 & 2) != 0) {
                    key = unnamed.h.X0();
                    appendField(sb, indentLevel, unnamed.h.Y0(4, key * 5 % key != 0 ? unnamed.h.a1(81, 99, "") : ""), item.weight);
                }
                if (item.hasTimeSinceStart()) {
                    key = unnamed.h.X0();
                    appendField(sb, indentLevel, unnamed.h.Y0(5, key * 2 % key == 0 ? "" : unnamed.h.m1(68, 97, "")), item.timeSinceStart);
                }
                List<EventDataMessage> logParams = item.userProperties;
                if (logParams != null) {
                    for (EventDataMessage param : logParams) {
                        if (param != null) {
                            appendIndent(sb, 2);
                            key = unnamed.h.X0();
                            sb.append(unnamed.h.Y0(2, key * 2 % key != 0 ? unnamed.h.a1(67, 99, "") : ""));
                            // The presence bits tested here (1 for the timestamp, 8 for the
                            // duration, 0x20 for the ratio) decide which values appear. Absent
                            // values become null, and appendField drops them. Bits 8 and 0x20 are
                            // the ones setFieldValue sets.
                            Long timestamp = (param.bitField0 & 1) != 0 ? Long.valueOf(param.timestamp) : null;
                            key = unnamed.h.X0();
                            appendField(sb, 2, unnamed.h.Y0(5, key * 4 % key != 0 ? unnamed.h.R("", 23) : ""), timestamp);
                            key = unnamed.h.X0();
                            appendField(sb, 2, unnamed.h.Y0(2, key * 5 % key != 0 ? unnamed.h.D(56, "") : ""),
                                    app.getAppHelper().scrubKey(param.name));
                            key = unnamed.h.X0();
                            appendField(sb, 2, unnamed.h.Y0(4, key * 5 % key == 0 ? "" : unnamed.h.R("", 24)), param.value);
                            Long duration = (param.bitField0 & 8) != 0 ? Long.valueOf(param.duration) : null;
                            key = unnamed.h.X0();
                            appendField(sb, 2, unnamed.h.Y0(1, key * 5 % key == 0 ? "" : unnamed.h.o1("", 89)), duration);
                            Double ratio = (param.bitField0 & 0x20) != 0 ? Double.valueOf(param.ratio) : null;
                            key = unnamed.h.X0();
                            appendField(sb, 2, unnamed.h.Y0(3, key * 4 % key == 0 ? "" : unnamed.h.k1("", 36, 81)), ratio);
                            appendIndent(sb, 2);
                            key = unnamed.h.X0();
                            sb.append(unnamed.h.Y0(3, key * 2 % key == 0 ? "" : unnamed.h.m1(120, 110, "")));
                        }
                    }
                }
                List<EventMessage> eventList = item.filterResults;
                if (eventList != null) {
                    for (EventMessage configList : eventList) {
                        if (configList != null) {
                            appendIndent(sb, 2);
                            key = unnamed.h.X0();
                            sb.append(unnamed.h.Y0(3, key * 4 % key != 0 ? unnamed.h.n0(44, 31, "") : ""));
                            if (configList.hasVersion()) {
                                key = unnamed.h.X0();
                                appendField(sb, 2, unnamed.h.Y0(4, key * 3 % key != 0 ? unnamed.h.D(5, "") : ""), configList.version);
                            }
                            if (configList.hasEnabled()) {
                                key = unnamed.h.X0();
                                appendField(sb, 2, unnamed.h.Y0(2, key * 4 % key == 0 ? "" : unnamed.h.m1(59, 70, "")), configList.enabled);
                            }
                            key = unnamed.h.X0();
                            String primaryLabel = unnamed.h.Y0(5, key * 2 % key != 0 ? unnamed.h.y0("", 45, 60) : "");
                            Payload primary = configList.primary;
                            if (primary == null) {
                                // A missing primary payload is replaced by the default instance,
                                // so its header and footer still print. The secondary payload is
                                // printed only when hasSecondary is true.
                                primary = Payload.defaultInstance;
                            }
                            appendFieldList(sb, 2, primaryLabel, primary);
                            if (configList.hasSecondary()) {
                                key = unnamed.h.X0();
                                appendFieldList(sb, 2, unnamed.h.Y0(5, key * 5 % key == 0 ? "" : unnamed.h.m1(86, 46, "")),
                                        configList.getSecondary());
                            }
                            appendIndent(sb, 2);
                            key = unnamed.h.X0();
                            sb.append(unnamed.h.Y0(4, key * 5 % key == 0 ? "" : unnamed.h.o1("", 19)));
                        }
                    }
                }
                List<ParamList> paramList = item.events;
                if (paramList != null) {
                    for (ParamList paramListItem : paramList) {
                        if (paramListItem != null) {
                            appendIndent(sb, 2);
                            key = unnamed.h.X0();
                            sb.append(unnamed.h.Y0(5, key * 2 % key == 0 ? "" : unnamed.h.t1("", 104, 86)));
                            key = unnamed.h.X0();
                            appendField(sb, 2, unnamed.h.Y0(3, key * 4 % key != 0 ? unnamed.h.y0("", 96, 4) : ""),
                                    app.getAppHelper().scrubName(paramListItem.name));
                            if (paramListItem.hasTimestamp()) {
                                key = unnamed.h.X0();
                                appendField(sb, 2, unnamed.h.Y0(2, key * 5 % key != 0 ? unnamed.h.o1("", 103) : ""), paramListItem.timestamp);
                            }
                            if (paramListItem.hasPreviousTimestamp()) {
                                key = unnamed.h.X0();
                                appendField(sb, 2, unnamed.h.Y0(3, key * 5 % key != 0 ? unnamed.h.a1(75, 3, "") : ""), paramListItem.previousTimestamp);
                            }
                            if (paramListItem.hasCount()) {
                                key = unnamed.h.X0();
                                appendField(sb, 2, unnamed.h.Y0(4, key * 2 % key != 0 ? unnamed.h.t1("", 17, 32) : ""), paramListItem.count);
                            }
                            if (paramListItem.params.size() != 0) {
                                // Event params go through appendParams at level 2, which places
                                // each entry block at level 3 and recurses into nested items.
                                appendParams(sb, 2, paramListItem.params);
                            }
                            appendIndent(sb, 2);
                            key = unnamed.h.X0();
                            sb.append(unnamed.h.Y0(4, key * 3 % key != 0 ? unnamed.h.t1("", 76, 59) : ""));
                        }
                    }
                }
                appendIndent(sb, 1);
                key = unnamed.h.X0();
                sb.append(unnamed.h.Y0(4, key * 2 % key != 0 ? unnamed.h.R("", 34) : ""));
            }
        }
        key = unnamed.h.X0();
        sb.append(unnamed.h.Y0(3, key * 3 % key != 0 ? unnamed.h.D(16, "") : ""));
        return sb.toString();
    }

    /**
     * The GZIP stream must be closed before toByteArray is called. Closing it writes the remaining
     * compressed data and the gzip trailer into the byte array stream, so reading earlier would
     * give incomplete output. Closing a ByteArrayOutputStream has no effect on its contents. An
     * IOException is logged through the error logger and rethrown to the caller.
     */
    public final byte[] gzip(byte[] data) throws IOException {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
            gZIPOutputStream.write(data);
            gZIPOutputStream.close();
            byteArrayOutputStream.close();
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            ComponentLogger error = app.getLogger().errorLogger;
            int key = unnamed.h.Z0();
            error.logWarning(unnamed.h.a1(49, 3, key * 2 % key != 0 ? unnamed.h.m1(57, 2, "") : ""), e);
            throw e;
        }
    }

    /**
     * Returns true when no first launch time is recorded (0), when timeout is zero or negative, or
     * when the current time differs from firstLaunchTime by more than timeout in either direction.
     * For example, firstLaunchTime 1000 and timeout 500 give true at now 1600 (600 > 500) and
     * false at now 1400 (400). Math.abs also counts a clock set far before firstLaunchTime as
     * timed out.
     */
    public final boolean isTimedOut(long firstLaunchTime, long timeout) {
        return firstLaunchTime == 0
                || timeout <= 0
                || Math.abs(app.getClock().currentTimeMillis() - firstLaunchTime) > timeout;
    }

    /**
     * Appends the indent unit count times. A count of zero or less appends nothing. Every block in
     * this class builds its nesting depth from these repetitions.
     */
    public static final void appendIndent(StringBuilder buffer, int count) {
        for (int i = 0; i < count; i++) {
            int key = unnamed.h.s1();
            buffer.append(unnamed.h.t1(key * 4 % key != 0 ? unnamed.h.t1("", 117, 66) : "", 4, 41));
        }
    }

    /**
     * Writes the field name as a header, then each numeric spec value whose presence bit (1, 2, 4,
     * 8, 0x10) is set. The values go through appendField at the same level, so they sit one indent
     * deeper than the header. The kind is printed by its enum name. A footer at level closes the
     * block, and null data writes nothing.
     */
    public static final void appendValueField(StringBuilder builder, int level, String field, DeviceInfo data) {
        if (data == null) {
            return;
        }
        appendIndent(builder, level);
        builder.append(field);
        int key = unnamed.h.l1();
        builder.append(unnamed.h.m1(85, 5, key * 3 % key != 0 ? unnamed.h.D(10, "") : ""));
        if ((data.bitField0 & 1) != 0) {
            key = unnamed.h.l1();
            appendField(builder, level,
                    unnamed.h.m1(105, 4, key * 3 % key != 0 ? unnamed.h.m1(110, 95, "") : ""),
                    data.getKind().name());
        }
        if ((data.bitField0 & 2) != 0) {
            key = unnamed.h.l1();
            appendField(builder, level,
                    unnamed.h.m1(87, 3, key * 3 % key == 0 ? "" : unnamed.h.t1("", 74, 91)), data.matchAsFloat);
        }
        if ((data.bitField0 & 4) != 0) {
            key = unnamed.h.l1();
            appendField(builder, level,
                    unnamed.h.m1(100, 2, key * 4 % key != 0 ? unnamed.h.t1("", 8, 42) : ""), data.comparisonValue);
        }
        if ((data.bitField0 & 8) != 0) {
            key = unnamed.h.l1();
            appendField(builder, level,
                    unnamed.h.m1(73, 6, key * 4 % key == 0 ? "" : unnamed.h.o1("", 74)), data.minValue);
        }
        if ((data.bitField0 & 0x10) != 0) {
            key = unnamed.h.l1();
            appendField(builder, level,
                    unnamed.h.m1(56, 5, key * 3 % key == 0 ? "" : unnamed.h.m1(97, 31, "")), data.maxValue);
        }
        appendIndent(builder, level);
        key = unnamed.h.l1();
        builder.append(unnamed.h.m1(43, 3, key * 2 % key == 0 ? "" : unnamed.h.n0(68, 3, "")));
    }

    /**
     * Writes one line: indent at level+1, the name, a separator, the value and a newline. A null
     * value produces no output at all, which lets callers pass null for absent optional fields
     * instead of checking first.
     */
    public static final void appendField(StringBuilder sb, int level, String name, Object value) {
        if (value == null) {
            return;
        }
        appendIndent(sb, level + 1);
        sb.append(name);
        int key = unnamed.h.m0();
        sb.append(unnamed.h.n0(57, 2, key * 2 % key == 0 ? "" : unnamed.h.D(93, "")));
        sb.append(value);
        sb.append('\n');
    }

    /**
     * Renders one clause as a header, then the negation flag (bit 4) and the scrubbed name (bit
     * 8), then a string-spec block and a numeric-spec block, then a footer at indent. isString and
     * isNumeric are tested separately, so both blocks print if both report true, and neither
     * prints if both are false.
     */
    public final void appendFilter(StringBuilder sb, int indent, FilterClause event) {
        if (event == null) {
            return;
        }
        appendIndent(sb, indent);
        int key = unnamed.h.C();
        sb.append(unnamed.h.D(4, key * 2 % key != 0 ? unnamed.h.a1(91, 94, "") : ""));
        if ((event.bitField0 & 4) != 0) {
            key = unnamed.h.C();
            appendField(sb, indent,
                    unnamed.h.D(3, key * 4 % key != 0 ? unnamed.h.m1(114, 27, "") : ""), event.negated);
        }
        if ((event.bitField0 & 8) != 0) {
            key = unnamed.h.C();
            appendField(sb, indent,
                    unnamed.h.D(5, key * 5 % key != 0 ? unnamed.h.R("", 104) : ""),
                    app.getAppHelper().scrubParam(event.name));
        }
        if (event.isString()) {
            int detailIndent = indent + 1;
            StringFilter detail = event.getStringSpec();

            // A clause that reports a string spec but returns null for it prints no detail block.
            if (detail != null) {
                appendIndent(sb, detailIndent);
                key = unnamed.h.C();
                sb.append(unnamed.h.D(1, key * 5 % key == 0 ? "" : unnamed.h.k1("", 123, 110)));

                if ((detail.bitField0 & 1) != 0) {
                    key = unnamed.h.C();
                    appendField(sb, detailIndent,
                            unnamed.h.D(5, key * 3 % key != 0 ? unnamed.h.n0(108, 74, "") : ""),
                            detail.getMatchType().name());
                }
                if ((detail.bitField0 & 2) != 0) {
                    key = unnamed.h.C();
                    appendField(sb, detailIndent,
                            unnamed.h.D(5, key * 3 % key == 0 ? "" : unnamed.h.t1("", 103, 16)), detail.expressionValue);
                }
                if ((detail.bitField0 & 4) != 0) {
                    key = unnamed.h.C();
                    appendField(sb, detailIndent,
                            unnamed.h.D(2, key * 4 % key != 0 ? unnamed.h.Y0(92, "") : ""), detail.caseSensitive);
                }

                // The expression list is introduced one level below the detail header, and each
                // entry goes on its own line two levels below it, without going through scrubbing.
                if (detail.getExpressionListCount() > 0) {
                    appendIndent(sb, detailIndent + 1);
                    key = unnamed.h.C();
                    sb.append(unnamed.h.D(4, key * 3 % key != 0 ? unnamed.h.m1(124, 81, "") : ""));

                    for (String tags : detail.expressionList) {
                        appendIndent(sb, detailIndent + 2);
                        sb.append(tags);
                        sb.append("\n");
                    }
                    key = unnamed.h.C();
                    sb.append(unnamed.h.D(5, key * 3 % key == 0 ? "" : unnamed.h.R("", 37)));
                }
                appendIndent(sb, detailIndent);
                key = unnamed.h.C();
                sb.append(unnamed.h.D(2, key * 2 % key != 0 ? unnamed.h.Y0(14, "") : ""));
            }
        }
        if (event.isNumeric()) {
            key = unnamed.h.C();
            appendValueField(sb, indent + 1,
                    unnamed.h.D(2, key * 4 % key != 0 ? unnamed.h.o1("", 22) : ""), event.getNumberSpec());
        }
        appendIndent(sb, indent);
        key = unnamed.h.C();
        sb.append(unnamed.h.D(2, key * 3 % key != 0 ? unnamed.h.a1(87, 77, "") : ""));
    }

    /**
     * Unmarshals the raw bytes into a Parcel taken from the pool, rewinds to position 0 and lets
     * the creator build the object. Null input returns null, and so does a
     * SafeParcelReader.ParseException, after an info log. The finally block recycles the Parcel on
     * every path, so nothing keeps a reference to it once the method returns.
     */
    public final <T extends Parcelable> T parseParcelable(byte[] parcelData, Parcelable.Creator<T> creator) {
        if (parcelData == null) {
            return null;
        }
        Parcel obtain = Parcel.obtain();
        try {
            obtain.unmarshall(parcelData, 0, parcelData.length);
            // unmarshall leaves the data position at the end of the copied bytes. Without this
            // rewind, createFromParcel would start reading past the data.
            obtain.setDataPosition(0);
            return creator.createFromParcel(obtain);
        } catch (SafeParcelReader.ParseException e) {
            ComponentLogger error = app.getLogger().errorLogger;
            int key = unnamed.h.Z0();
            error.logInfo(unnamed.h.a1(44, 1, key * 2 % key == 0 ? "" : unnamed.h.n0(37, 9, "")));
            return null;
        } finally {
            obtain.recycle();
        }
    }

    /**
     * Always returns false for the base class's initialization hook. This class keeps no state
     * that needs setting up.
     */
    @Override
    public final boolean onInitialize() {
        return false;
    }
}
