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
import app.analytics.remote.ConfigEntryBuilder;
import app.analytics.remote.CountedItemsMessage;
import app.analytics.remote.DeviceInfo;
import app.analytics.remote.EventDetail;
import app.analytics.remote.EventEntry;
import app.analytics.remote.EventMessage;
import app.analytics.remote.EventParam;
import app.analytics.remote.EventParamBuilder;
import app.analytics.remote.EventRecord;
import app.analytics.remote.Item;
import app.analytics.remote.ItemBuilder;
import app.analytics.remote.ItemList;
import app.analytics.remote.MessageBuilder;
import app.analytics.remote.NumberList;
import app.analytics.remote.Pair;
import app.analytics.remote.ParamList;
import app.analytics.remote.ParamListBuilder;
import app.analytics.remote.ParseRegistry;
import app.analytics.remote.ProtoBuilder;
import app.analytics.remote.RegistryFactory;

/**
 * Misc helper methods.
 */
public final class BundleCodec extends LifecycleGuardedTask {

    public BundleCodec(TaskRunner runner) {
        super(runner);
    }

    public static boolean isValidName(String name) {
        if (name != null) {
            int key = unnamed.h.x0();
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
        return (index < (bitSet.size() * 64))
                && ((bitSet.get(index / 64) & (1L << (index % 64))) != 0);
    }

    /**
     * Converts a BitSet into a list of longs.
     * @param bitSet the BitSet to convert, needs to be nonnull.
     * @return A List long containing the bit set.
     */
    public static List<Long> bitSetToLongs(BitSet bitSet) {
        int longCount = (bitSet.length() + 63) / 64;
        ArrayList<Long> longs = new ArrayList<>(longCount);
        for (int i = 0; i < longCount; i++) {
            long value = 0;
            for (int j = 0; j < 64; j++) {
                int bit = i * 64 + j;
                if (bit >= bitSet.length()) {
                    break;
                }
                if (bitSet.get(bit)) {
                    value |= 1L << j;
                }
            }
            longs.add(value);
        }
        return longs;
    }

    /** Whether the app metadata carries an app instance id or an app store id. */
    public static final boolean hasClientInfo(EventParcel bAppEvent, AppMetadata appMetadata) {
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
    public static <BuilderType extends MessageBuilder> BuilderType mergeFromBytes(BuilderType messageBuilder, byte[] messageBytes) {
        // Lazily create the shared registry.
        ParseRegistry registry = ParseRegistry.generatedRegistry;
        if (registry == null) {
            synchronized (ParseRegistry.class) {
                registry = ParseRegistry.generatedRegistry;
                if (registry == null) {
                    registry = RegistryFactory.create(ParseRegistry.class);
                    ParseRegistry.generatedRegistry = registry;
                }
            }
        }
        if (registry != null) {
            ProtoBuilder builder = (ProtoBuilder) messageBuilder;
            builder.mergeFrom(messageBytes, 0, messageBytes.length, registry);
            return messageBuilder;
        }
        ProtoBuilder builder = (ProtoBuilder) messageBuilder;
        builder.mergeFrom(messageBytes, 0, messageBytes.length, ParseRegistry.empty());
        return messageBuilder;
    }

    public static int findParamIndex(ItemBuilder item, String name) {
        for (int i = 0; i < ((Item) item.instance).params.size(); i++) {
            if (name.equals(((Item) item.instance).params.get(i).name)) {
                return i;
            }
        }
        return -1;
    }

    public final List<Long> clearBits(List<Long> bits, List<Integer> indexes) {
        ArrayList<Long> result = new ArrayList<>(bits);
        for (Integer index : indexes) {
            if (index.intValue() < 0) {
                LogChannel warning = host.logger().warning;
                int key = unnamed.h.C();
                warning.log(unnamed.h.D(2,
                        key * 5 % key != 0 ? unnamed.h.t1("", 18, 67) : ""), index);
                continue;
            }
            int word = index.intValue() / 64;
            if (word >= result.size()) {
                LogChannel warning = host.logger().warning;
                int key = unnamed.h.C();
                warning.log(unnamed.h.D(2,
                        key * 3 % key == 0 ? "" : unnamed.h.y0("", 45, 88)), index, result.size());
                continue;
            }
            result.set(word, result.get(word) & ~(1L << (index.intValue() % 64)));
        }
        // Drop trailing words that have no bit set.
        int end = result.size();
        while (end > 0 && result.get(end - 1).longValue() == 0L) {
            end--;
        }
        return result.subList(0, end);
    }

    public final long hashToLong(byte[] bytes) {
        Preconditions.checkNotNull(bytes);
        host.scheduler().checkOnWorkerThread();
        MessageDigest md5Digester = EventValidator.getMd5Digest();
        if (md5Digester == null) {
            LogChannel error = host.logger().error;
            int key = unnamed.h.j1();
            error.log(unnamed.h.k1(key * 5 % key != 0 ? unnamed.h.Y0(85, "") : "", 1, 74));
            return 0L;
        }
        return EventValidator.bytesToLong(md5Digester.digest(bytes));
    }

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

    public static final void appendFieldList(StringBuilder builder, int indent, String field, NumberList dataList) {
        if (dataList == null) {
            return;
        }
        appendIndent(builder, 3);
        builder.append(field);
        int key = unnamed.h.n1();
        builder.append(unnamed.h.o1(key * 3 % key != 0 ? unnamed.h.a1(97, 55, "") : "", 6));
        if (dataList.longValues.size() != 0) {
            appendIndent(builder, 4);
            key = unnamed.h.n1();
            builder.append(unnamed.h.o1(key * 5 % key == 0 ? "" : unnamed.h.a1(3, 41, ""), 4));
            int count = 0;
            for (Long element : dataList.longValues) {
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
        if (dataList.altLongValues.size() != 0) {
            appendIndent(builder, 4);
            key = unnamed.h.n1();
            builder.append(unnamed.h.o1(key * 5 % key == 0 ? "" : unnamed.h.t1("", 101, 79), 2));
            int count = 0;
            for (Long element : dataList.altLongValues) {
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
        if (dataList.getPairCount() != 0) {
            appendIndent(builder, 4);
            key = unnamed.h.n1();
            builder.append(unnamed.h.o1(key * 3 % key != 0 ? unnamed.h.o1("", 101) : "", 2));
            int count = 0;
            for (Pair entry : dataList.pairs) {
                int idx = count + 1;
                if (count != 0) {
                    key = unnamed.h.n1();
                    builder.append(unnamed.h.o1(key * 4 % key != 0 ? unnamed.h.y0("", 125, 37) : "", 2));
                }
                builder.append((entry.bitField0 & 1) != 0 ? Integer.valueOf(entry.first) : null);
                builder.append("");
                builder.append((entry.bitField0 & 2) != 0 ? Long.valueOf(entry.second) : null);
                count = idx;
            }
            key = unnamed.h.n1();
            builder.append(unnamed.h.o1(key * 5 % key == 0 ? "" : unnamed.h.m1(54, 35, ""), 5));
        }
        if (dataList.getCountedCount() != 0) {
            appendIndent(builder, 4);
            key = unnamed.h.n1();
            builder.append(unnamed.h.o1(key * 4 % key == 0 ? "" : unnamed.h.R("", 94), 2));
            int count = 0;
            for (CountedItemsMessage elem : dataList.countedItems) {
                int idx = count + 1;
                if (count != 0) {
                    key = unnamed.h.n1();
                    builder.append(unnamed.h.o1(key * 4 % key != 0 ? unnamed.h.D(58, "") : "", 2));
                }
                builder.append((elem.bitField0 & 1) != 0 ? Integer.valueOf(elem.count) : null);
                key = unnamed.h.n1();
                builder.append(unnamed.h.o1(key * 5 % key == 0 ? "" : unnamed.h.t1("", 38, 43), 2));
                int subcount = 0;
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

                String resolvedName = ((param.bitField0 & 1) != 0 ? host.nameFormatter().formatParamName(param.name) : null);
                key = unnamed.h.Q();
                appendField(sb, level, unnamed.h.R(key * 4 % key != 0 ? unnamed.h.n0(111, 29, "") : "", 2), resolvedName);

                String label = (param.hasLabel() ? param.label : null);
                key = unnamed.h.Q();
                appendField(sb, level, unnamed.h.R(key * 3 % key != 0 ? unnamed.h.a1(106, 98, "") : "", 4), label);

                Long timestamp = (param.hasTimestamp() ? Long.valueOf(param.timestamp) : null);
                key = unnamed.h.Q();
                appendField(sb, level, unnamed.h.R(key * 3 % key != 0 ? unnamed.h.k1("", 28, 97) : "", 3), timestamp);

                Double ratio = (param.hasExtra() ? Double.valueOf(param.scale) : null);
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

    public final void setParamValue(ConfigEntryBuilder param, Object value) {
        Preconditions.checkNotNull(value);

        // Clear every value kind before setting the new one.
        if (param.built) {
            param.copyOnWrite();
            param.built = false;
        }
        param.instance.bitField0 &= ~2;
        param.instance.label = ConfigEntry.DEFAULT_INSTANCE.label;
        if (param.built) {
            param.copyOnWrite();
            param.built = false;
        }
        param.instance.bitField0 &= ~4;
        param.instance.timestamp = 0L;
        if (param.built) {
            param.copyOnWrite();
            param.built = false;
        }
        param.instance.bitField0 &= ~0x10;
        param.instance.scale = 0.0;
        if (param.built) {
            param.copyOnWrite();
            param.built = false;
        }
        ConfigEntry.clearItems(param.instance);

        if (value instanceof String) {
            param.setLabel(((String) value));
        } else if (value instanceof Long) {
            param.setTimestamp((Long) value);
        } else if (value instanceof Double) {
            param.setRatio((Double) value);
        } else if (value instanceof Bundle[]) {
            Bundle[] bundles = (Bundle[]) value;
            param.addAllItems(BundleCodec.toProtoList(bundles));
        } else {
            LogChannel error = host.logger().error;
            int key = unnamed.h.n1();
            error.log(unnamed.h.o1(key * 2 % key == 0 ? "" : unnamed.h.y0("", 76, 24), 5), value);
        }
    }

    public final void setFieldValue(EventParamBuilder param, Object value) {
        Preconditions.checkNotNull(value);

        // Clear every value kind before setting the new one.
        if (param.built) {
            param.copyOnWrite();
            param.built = false;
        }
        param.instance.bitField0 &= ~4;
        param.instance.value = EventParam.DEFAULT_INSTANCE.value;
        if (param.built) {
            param.copyOnWrite();
            param.built = false;
        }
        param.instance.bitField0 &= ~8;
        param.instance.duration = 0L;
        if (param.built) {
            param.copyOnWrite();
            param.built = false;
        }
        param.instance.bitField0 &= ~0x20;
        param.instance.ratio = 0.0;

        if (value instanceof String) {
            if (param.built) {
                param.copyOnWrite();
                param.built = false;
            }
            EventParam.setValue(param.instance, (String) value);
        } else if (value instanceof Long) {
            param.setDuration((Long) value);
        } else if (value instanceof Double) {
            double ratio = (Double) value;
            if (param.built) {
                param.copyOnWrite();
                param.built = false;
            }
            param.instance.bitField0 |= 0x20;
            param.instance.ratio = ratio;
        } else {
            LogChannel error = host.logger().error;
            int key = unnamed.h.n1();
            error.log(unnamed.h.o1(key * 3 % key == 0 ? "" : unnamed.h.Y0(110, ""), 3), value);
        }
    }

    public final ParamList toParamList(RawEvent event) {
        ParamListBuilder builder = ParamList.newBuilder();
        builder.setName(event.name);
        for (String name : event.params.bundle.keySet()) {
            ConfigEntryBuilder param = ConfigEntry.newBuilder();
            param.setName(name);
            Object value = event.params.getValue(name);
            Preconditions.checkNotNull(value);
            setParamValue(param, value);
            builder.addParam(param);
        }
        return builder.build();
    }

    public static final void upsertParam(ParamListBuilder event, String elementName, Object value) {
        List<ConfigEntry> sparseArray = event.getParams();
        int index = -1;
        for (int i = 0; i < sparseArray.size(); i++) {
            if (elementName.equals(sparseArray.get(i).name)) {
                index = i;
                break;
            }
        }
        ConfigEntryBuilder elementBuilder = ConfigEntry.newBuilder();
        elementBuilder.setName(elementName);

        if (value instanceof Long) {
            elementBuilder.setTimestamp((Long) value);
        } else if (value instanceof String) {
            elementBuilder.setLabel((String) value);
        } else if (value instanceof Double) {
            elementBuilder.setRatio((Double) value);
        } else if (value instanceof Bundle[]) {
            Bundle[] bundles = (Bundle[]) value;
            elementBuilder.addAllItems(toProtoList(bundles));
        }
        if (index >= 0) {
            // Replace the parameter
            if (event.built) {
                event.copyOnWrite();
                event.built = false;
            }
            ParamList instance = event.instance;
            ConfigEntry param = elementBuilder.build();
            instance.ensureParamsIsMutable();
            instance.params.set(index, param);
        } else {
            // Add the parameter
            event.addParam(elementBuilder);
        }
    }

    public static final ConfigEntry findParam(ParamList event, String name) {
        for (ConfigEntry param : event.params) {
            if (param.name.equals(name)) {
                return param;
            }
        }
        return null;
    }

    public static final Object getParamValue(ParamList event, String name) {
        ConfigEntry param = findParam(event, name);
        if (param == null) {
            return null;
        }
        if (param.hasLabel()) {
            return param.label;
        }
        if (param.hasTimestamp()) {
            return param.timestamp;
        }
        if (param.hasExtra()) {
            return param.scale;
        }
        if (param.getItemsCount() > 0) {
            List<Bundle> list = new ArrayList<>();
            for (ConfigEntry item : param.items) {
                if (item != null) {
                    Bundle bundle = new Bundle();
                    for (ConfigEntry subParam : item.items) {
                        if (subParam.hasLabel()) {
                            bundle.putString(subParam.name, subParam.label);
                        } else if (subParam.hasTimestamp()) {
                            bundle.putLong(subParam.name, subParam.timestamp);
                        } else if (subParam.hasExtra()) {
                            bundle.putDouble(subParam.name, subParam.scale);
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

    public static List<ConfigEntry> toProtoList(Bundle[] bundle) {
        List<ConfigEntry> paramArrayList = new ArrayList<>();
        for (Bundle bundle2 : bundle) {
            if (bundle2 != null) {
                ConfigEntryBuilder paramBuilder = ConfigEntry.newBuilder();
                for (String key : bundle2.keySet()) {
                    ConfigEntryBuilder param = ConfigEntry.newBuilder();
                    param.setName(key);
                    Object value = bundle2.get(key);

                    if (value instanceof Long) {
                        param.setTimestamp((Long) value);
                    } else if (value instanceof String) {
                        param.setLabel((String) value);
                    } else if (value instanceof Double) {
                        param.setRatio((Double) value);
                    } else {
                        continue;
                    }
                    if (paramBuilder.built) {
                        paramBuilder.copyOnWrite();
                        paramBuilder.built = false;
                    }
                    ConfigEntry.addItem(paramBuilder.instance, param.build());
                }
                if (paramBuilder.instance.getItemsCount() > 0) {
                    paramArrayList.add(paramBuilder.build());
                }
            }
        }
        return paramArrayList;
    }

    public final String formatEventString(EventRecord event) {
        if (event == null) {
            int key = unnamed.h.s1();
            return unnamed.h.t1(key * 2 % key == 0 ? "" : unnamed.h.t1("", 29, 70), 5, 109);
        }
        StringBuilder buffer = new StringBuilder();
        int key = unnamed.h.s1();
        buffer.append(unnamed.h.t1(key * 5 % key == 0 ? "" : unnamed.h.R("", 38), 5, 100));
        if (event.hasSequence()) {
            key = unnamed.h.s1();
            appendField(buffer, 0,
                    unnamed.h.t1(key * 3 % key == 0 ? "" : unnamed.h.m1(99, 18, ""), 3, 104),
                    event.sequence);
        }
        key = unnamed.h.s1();
        appendField(buffer, 0,
                unnamed.h.t1(key * 2 % key != 0 ? unnamed.h.Y0(76, "") : "", 4, 109),
                host.nameFormatter().formatEventName(event.name));
        String flags = joinFlags(event.flagOne, event.flagTwo, event.flagThree);
        if (!flags.isEmpty()) {
            key = unnamed.h.s1();
            appendField(buffer, 0,
                    unnamed.h.t1(key * 4 % key == 0 ? "" : unnamed.h.y0("", 61, 46), 2, 122),
                    flags);
        }
        if (event.hasDeviceInfo()) {
            key = unnamed.h.s1();
            String label = unnamed.h.t1(key * 4 % key != 0 ? unnamed.h.Y0(15, "") : "", 4, 58);
            DeviceInfo deviceInfo = event.deviceInfo;
            appendValueField(buffer, 1, label,
                    deviceInfo == null ? DeviceInfo.DEFAULT_INSTANCE : deviceInfo);
        }
        if (event.entries.size() > 0) {
            key = unnamed.h.s1();
            buffer.append(unnamed.h.t1(key * 5 % key == 0 ? "" : unnamed.h.t1("", 64, 100), 5, 40));
            for (EventEntry filter : event.entries) {
                appendFilter(buffer, 2, filter);
            }
        }
        appendIndent(buffer, 1);
        key = unnamed.h.s1();
        buffer.append(unnamed.h.t1(key * 3 % key != 0 ? unnamed.h.n0(116, 46, "") : "", 1, 71));
        return buffer.toString();
    }

    public final String formatPropertyString(AppConfigMessage request) {
        StringBuilder buffer = new StringBuilder();
        int key = unnamed.h.X0();
        buffer.append(unnamed.h.Y0(5, key * 5 % key == 0 ? "" : unnamed.h.n0(112, 118, "")));
        if (request.hasCount()) {
            key = unnamed.h.X0();
            appendField(buffer, 0,
                    unnamed.h.Y0(3, key * 4 % key != 0 ? unnamed.h.o1("", 61) : ""),
                    request.count);
        }
        key = unnamed.h.X0();
        appendField(buffer, 0, unnamed.h.Y0(2, key * 4 % key == 0 ? "" : unnamed.h.D(93, "")),
                host.nameFormatter().formatUserPropertyName(request.name));
        String flags = joinFlags(request.enabled, request.active, request.verbose);
        if (!flags.isEmpty()) {
            key = unnamed.h.X0();
            appendField(buffer, 0, unnamed.h.Y0(4, key * 4 % key == 0 ? "" : unnamed.h.m1(38, 80, "")), flags);
        }
        EventEntry filter = request.subConfig;
        appendFilter(buffer, 1, filter == null ? EventEntry.DEFAULT_INSTANCE : filter);
        key = unnamed.h.X0();
        buffer.append(unnamed.h.Y0(4, key * 2 % key != 0 ? unnamed.h.y0("", 110, 27) : ""));

        return buffer.toString();
    }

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
                if (item.hasTimestamp()) {
                    key = unnamed.h.X0();
                    appendField(sb, indentLevel, unnamed.h.Y0(5, key * 3 % key != 0 ? unnamed.h.Y0(12, "") : ""), item.timestamp);
                }
                key = unnamed.h.X0();
                appendField(sb, indentLevel, unnamed.h.Y0(4, key * 4 % key != 0 ? unnamed.h.m1(97, 69, "") : ""), item.eventName);
                if (item.hasOriginTimestamp()) {
                    key = unnamed.h.X0();
                    appendField(sb, indentLevel, unnamed.h.Y0(4, key * 3 % key != 0 ? unnamed.h.Y0(27, "") : ""), item.originTimestamp);
                }
                if (item.hasTimeoutMs()) {
                    key = unnamed.h.X0();
                    appendField(sb, indentLevel, unnamed.h.Y0(2, key * 5 % key == 0 ? "" : unnamed.h.y0("", 42, 54)), item.timeoutMs);
                }
                if (item.hasTtlMillis()) {
                    key = unnamed.h.X0();
                    appendField(sb, indentLevel, unnamed.h.Y0(5, key * 4 % key == 0 ? "" : unnamed.h.R("", 63)), item.ttlMillis);
                }
                if (item.hasSourceName()) {
                    key = unnamed.h.X0();
                    appendField(sb, indentLevel, unnamed.h.Y0(5, key * 3 % key == 0 ? "" : unnamed.h.a1(109, 117, "")), item.sourceName);
                }
                key = unnamed.h.X0();
                appendField(sb, indentLevel, unnamed.h.Y0(6, key * 4 % key == 0 ? "" : unnamed.h.y0("", 104, 112)), item.userId);
                key = unnamed.h.X0();
                appendField(sb, indentLevel, unnamed.h.Y0(3, key * 4 % key == 0 ? "" : unnamed.h.Y0(29, "")), item.sequenceNumber);
                key = unnamed.h.X0();
                appendField(sb, indentLevel, unnamed.h.Y0(2, key * 3 % key != 0 ? unnamed.h.a1(60, 10, "") : ""), item.retryCount);
                key = unnamed.h.X0();
                appendField(sb, indentLevel, unnamed.h.Y0(2, key * 3 % key != 0 ? unnamed.h.m1(45, 66, "") : ""), item.maxAttempts);
                if (item.hasActiveFlag()) {
                    key = unnamed.h.X0();
                    appendField(sb, indentLevel, unnamed.h.Y0(2, key * 4 % key != 0 ? unnamed.h.R("", 96) : ""), item.activeFlag);
                }
                key = unnamed.h.X0();
                appendField(sb, indentLevel, unnamed.h.Y0(2, key * 2 % key == 0 ? "" : unnamed.h.R("", 121)), item.priority);
                if (item.hasGroup()) {
                    key = unnamed.h.X0();
                    appendField(sb, indentLevel, unnamed.h.Y0(2, key * 4 % key != 0 ? unnamed.h.Y0(19, "") : ""), item.group);
                }
                key = unnamed.h.X0();
                appendField(sb, indentLevel, unnamed.h.Y0(5, key * 2 % key == 0 ? "" : unnamed.h.n0(52, 24, "")), item.serviceId);
                if (item.hasStringValue()) {
                    key = unnamed.h.X0();
                    appendField(sb, indentLevel, unnamed.h.Y0(2, key * 4 % key == 0 ? "" : unnamed.h.D(95, "")), item.stringValue);
                }
                if (item.hasLongValue()) {
                    key = unnamed.h.X0();
                    appendField(sb, indentLevel, unnamed.h.Y0(4, key * 4 % key == 0 ? "" : unnamed.h.k1("", 50, 39)), item.longValue);
                }
                if ((item.bitField0 & 8) != 0) {
                    key = unnamed.h.X0();
                    appendField(sb, indentLevel, unnamed.h.Y0(2, key * 5 % key != 0 ? unnamed.h.Y0(58, "") : ""), item.doubleValue);
                }
                if (item.hasBytesValue()) {
                    key = unnamed.h.X0();
                    appendField(sb, indentLevel, unnamed.h.Y0(6, key * 3 % key == 0 ? "" : unnamed.h.k1("", 45, 123)), item.bytesValue);
                }
                if (item.hasExtraValue()) {
                    key = unnamed.h.X0();
                    appendField(sb, indentLevel, unnamed.h.Y0(5, key * 3 % key != 0 ? unnamed.h.k1("", 2, 48) : ""), item.extraValue);
                }
                key = unnamed.h.X0();
                appendField(sb, indentLevel, unnamed.h.Y0(5, key * 4 % key == 0 ? "" : unnamed.h.n0(84, 119, "")), item.sessionId);
                key = unnamed.h.X0();
                appendField(sb, indentLevel, unnamed.h.Y0(2, key * 4 % key == 0 ? "" : unnamed.h.m1(94, 125, "")), item.sessionCount);
                key = unnamed.h.X0();
                appendField(sb, indentLevel, unnamed.h.Y0(5, key * 4 % key == 0 ? "" : unnamed.h.t1("", 30, 65)), item.lastRunTime);
                if (item.hasEngagementTime()) {
                    key = unnamed.h.X0();
                    appendField(sb, indentLevel, unnamed.h.Y0(2, key * 3 % key == 0 ? "" : unnamed.h.o1("", 113)), item.engagementTime);
                }
                key = unnamed.h.X0();
                appendField(sb, indentLevel, unnamed.h.Y0(2, key * 2 % key == 0 ? "" : unnamed.h.m1(30, 84, "")), item.flags);
                key = unnamed.h.X0();
                appendField(sb, indentLevel, unnamed.h.Y0(4, key * 5 % key != 0 ? unnamed.h.t1("", 10, 115) : ""), item.rank);
                key = unnamed.h.X0();
                appendField(sb, indentLevel, unnamed.h.Y0(6, key * 3 % key != 0 ? unnamed.h.y0("", 3, 46) : ""), item.region);
                if (item.hasExtra()) {
                    key = unnamed.h.X0();
                    appendField(sb, indentLevel, unnamed.h.Y0(5, key * 2 % key == 0 ? "" : unnamed.h.n0(101, 27, "")), item.extra);
                }
                if (item.hasAppVersion()) {
                    key = unnamed.h.X0();
                    appendField(sb, indentLevel, unnamed.h.Y0(6, key * 3 % key != 0 ? unnamed.h.Y0(48, "") : ""), item.appVersion);
                }
                if (item.hasScreenName()) {
                    key = unnamed.h.X0();
                    appendField(sb, indentLevel, unnamed.h.Y0(4, key * 3 % key != 0 ? unnamed.h.k1("", 119, 71) : ""), item.screenName);
                }
                key = unnamed.h.X0();
                appendField(sb, indentLevel, unnamed.h.Y0(4, key * 5 % key != 0 ? unnamed.h.Y0(112, "") : ""), item.deviceId);
                if (!host.config.isEnabled(null, FlagRegistry.flagOffC) && item.hasDuration() && item.duration != 0L) {
                    key = unnamed.h.X0();
                    appendField(sb, indentLevel, unnamed.h.Y0(1, key * 4 % key != 0 ? unnamed.h.a1(31, 28, "") : ""), item.duration);
                }
                if ((item.bitField1 & 2) != 0) {
                    key = unnamed.h.X0();
                    appendField(sb, indentLevel, unnamed.h.Y0(4, key * 5 % key != 0 ? unnamed.h.a1(81, 99, "") : ""), item.weight);
                }
                if (item.hasTimeSinceStart()) {
                    key = unnamed.h.X0();
                    appendField(sb, indentLevel, unnamed.h.Y0(5, key * 2 % key == 0 ? "" : unnamed.h.m1(68, 97, "")), item.timeSinceStart);
                }
                List<EventParam> logParams = item.params;
                if (logParams != null) {
                    for (EventParam param : logParams) {
                        if (param != null) {
                            appendIndent(sb, 2);
                            key = unnamed.h.X0();
                            sb.append(unnamed.h.Y0(2, key * 2 % key != 0 ? unnamed.h.a1(67, 99, "") : ""));
                            Long timestamp = (param.bitField0 & 1) != 0 ? Long.valueOf(param.timestamp) : null;
                            key = unnamed.h.X0();
                            appendField(sb, 2, unnamed.h.Y0(5, key * 4 % key != 0 ? unnamed.h.R("", 23) : ""), timestamp);
                            key = unnamed.h.X0();
                            appendField(sb, 2, unnamed.h.Y0(2, key * 5 % key != 0 ? unnamed.h.D(56, "") : ""),
                                    host.nameFormatter().formatUserPropertyName(param.name));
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
                List<EventMessage> eventList = item.events;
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
                            NumberList primary = configList.primary;
                            if (primary == null) {
                                primary = NumberList.DEFAULT_INSTANCE;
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
                List<ParamList> paramList = item.paramLists;
                if (paramList != null) {
                    for (ParamList paramListItem : paramList) {
                        if (paramListItem != null) {
                            appendIndent(sb, 2);
                            key = unnamed.h.X0();
                            sb.append(unnamed.h.Y0(5, key * 2 % key == 0 ? "" : unnamed.h.t1("", 104, 86)));
                            key = unnamed.h.X0();
                            appendField(sb, 2, unnamed.h.Y0(3, key * 4 % key != 0 ? unnamed.h.y0("", 96, 4) : ""),
                                    host.nameFormatter().formatEventName(paramListItem.name));
                            if (paramListItem.hasTimestamp()) {
                                key = unnamed.h.X0();
                                appendField(sb, 2, unnamed.h.Y0(2, key * 5 % key != 0 ? unnamed.h.o1("", 103) : ""), paramListItem.timestamp);
                            }
                            if (paramListItem.hasRatio()) {
                                key = unnamed.h.X0();
                                appendField(sb, 2, unnamed.h.Y0(3, key * 5 % key != 0 ? unnamed.h.a1(75, 3, "") : ""), paramListItem.ratio);
                            }
                            if (paramListItem.hasScale()) {
                                key = unnamed.h.X0();
                                appendField(sb, 2, unnamed.h.Y0(4, key * 2 % key != 0 ? unnamed.h.t1("", 17, 32) : ""), paramListItem.scale);
                            }
                            if (paramListItem.params.size() != 0) {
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

    public final byte[] gzip(byte[] data) throws IOException {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
            gZIPOutputStream.write(data);
            gZIPOutputStream.close();
            byteArrayOutputStream.close();
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            LogChannel error = host.logger().error;
            int key = unnamed.h.Z0();
            error.log(unnamed.h.a1(49, 3, key * 2 % key != 0 ? unnamed.h.m1(57, 2, "") : ""), e);
            throw e;
        }
    }

    public final boolean isTimedOut(long firstLaunchTime, long timeout) {
        return firstLaunchTime == 0
                || timeout <= 0
                || Math.abs(host.clock.currentTimeMillis() - firstLaunchTime) > timeout;
    }

    public static final void appendIndent(StringBuilder buffer, int count) {
        for (int i = 0; i < count; i++) {
            int key = unnamed.h.s1();
            buffer.append(unnamed.h.t1(key * 4 % key != 0 ? unnamed.h.t1("", 117, 66) : "", 4, 41));
        }
    }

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
                    unnamed.h.m1(87, 3, key * 3 % key == 0 ? "" : unnamed.h.t1("", 74, 91)), data.value);
        }
        if ((data.bitField0 & 4) != 0) {
            key = unnamed.h.l1();
            appendField(builder, level,
                    unnamed.h.m1(100, 2, key * 4 % key != 0 ? unnamed.h.t1("", 8, 42) : ""), data.name);
        }
        if ((data.bitField0 & 8) != 0) {
            key = unnamed.h.l1();
            appendField(builder, level,
                    unnamed.h.m1(73, 6, key * 4 % key == 0 ? "" : unnamed.h.o1("", 74)), data.label);
        }
        if ((data.bitField0 & 0x10) != 0) {
            key = unnamed.h.l1();
            appendField(builder, level,
                    unnamed.h.m1(56, 5, key * 3 % key == 0 ? "" : unnamed.h.m1(97, 31, "")), data.description);
        }
        appendIndent(builder, level);
        key = unnamed.h.l1();
        builder.append(unnamed.h.m1(43, 3, key * 2 % key == 0 ? "" : unnamed.h.n0(68, 3, "")));
    }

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

    public final void appendFilter(StringBuilder sb, int indent, EventEntry event) {
        if (event == null) {
            return;
        }
        appendIndent(sb, indent);
        int key = unnamed.h.C();
        sb.append(unnamed.h.D(4, key * 2 % key != 0 ? unnamed.h.a1(91, 94, "") : ""));
        if ((event.bitField0 & 4) != 0) {
            key = unnamed.h.C();
            appendField(sb, indent,
                    unnamed.h.D(3, key * 4 % key != 0 ? unnamed.h.m1(114, 27, "") : ""), event.value);
        }
        if ((event.bitField0 & 8) != 0) {
            key = unnamed.h.C();
            appendField(sb, indent,
                    unnamed.h.D(5, key * 5 % key != 0 ? unnamed.h.R("", 104) : ""),
                    host.nameFormatter().formatParamName(event.key));
        }
        if (event.hasDetail()) {
            int detailIndent = indent + 1;
            EventDetail detail = event.getDetail();

            if (detail != null) {
                appendIndent(sb, detailIndent);
                key = unnamed.h.C();
                sb.append(unnamed.h.D(1, key * 5 % key == 0 ? "" : unnamed.h.k1("", 123, 110)));

                if ((detail.bitField0 & 1) != 0) {
                    key = unnamed.h.C();
                    appendField(sb, detailIndent,
                            unnamed.h.D(5, key * 3 % key != 0 ? unnamed.h.n0(108, 74, "") : ""),
                            detail.getKind().name());
                }
                if ((detail.bitField0 & 2) != 0) {
                    key = unnamed.h.C();
                    appendField(sb, detailIndent,
                            unnamed.h.D(5, key * 3 % key == 0 ? "" : unnamed.h.t1("", 103, 16)), detail.name);
                }
                if ((detail.bitField0 & 4) != 0) {
                    key = unnamed.h.C();
                    appendField(sb, detailIndent,
                            unnamed.h.D(2, key * 4 % key != 0 ? unnamed.h.Y0(92, "") : ""), detail.label);
                }

                if (detail.getTagsCount() > 0) {
                    appendIndent(sb, detailIndent + 1);
                    key = unnamed.h.C();
                    sb.append(unnamed.h.D(4, key * 3 % key != 0 ? unnamed.h.m1(124, 81, "") : ""));

                    for (String tags : detail.tags) {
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
        if (event.hasDeviceInfo()) {
            key = unnamed.h.C();
            appendValueField(sb, indent + 1,
                    unnamed.h.D(2, key * 4 % key != 0 ? unnamed.h.o1("", 22) : ""), event.getDeviceInfo());
        }
        appendIndent(sb, indent);
        key = unnamed.h.C();
        sb.append(unnamed.h.D(2, key * 3 % key != 0 ? unnamed.h.a1(87, 77, "") : ""));
    }

    public final <T extends Parcelable> T parseParcelable(byte[] parcelData, Parcelable.Creator<T> creator) {
        if (parcelData == null) {
            return null;
        }
        Parcel obtain = Parcel.obtain();
        try {
            obtain.unmarshall(parcelData, 0, parcelData.length);
            obtain.setDataPosition(0);
            return creator.createFromParcel(obtain);
        } catch (SafeParcelReader.ParseException e) {
            LogChannel error = host.logger().error;
            int key = unnamed.h.Z0();
            error.log(unnamed.h.a1(44, 1, key * 2 % key == 0 ? "" : unnamed.h.n0(37, 9, "")));
            return null;
        } finally {
            obtain.recycle();
        }
    }

    @Override
    public final boolean needsInitialization() {
        return false;
    }
}
