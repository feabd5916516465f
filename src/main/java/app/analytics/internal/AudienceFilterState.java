/*
 * Collects per-filter evaluation results for one app and turns them into an EventMessage. Each
 * ConditionEvaluator passed to update may set a bit in either BitSet, raise the filter's latest
 * stored timestamp, or append to its history list. buildProto later reads all of this and packs
 * the bit sets, timestamps and histories into a Payload, which it sets as the message's primary
 * field; any earlier Payload goes into the secondary field. A state starts either empty and marked
 * new, or restored from an earlier Payload, bit sets and maps with isNew false.
 */
package app.analytics.internal;

import app.analytics.remote.LazyProvider2;

import app.analytics.remote.Builder2;
import app.analytics.remote.CountedItemsMessage;
import app.analytics.remote.EventMessage;
import app.analytics.remote.EventMessageBuilder;
import app.analytics.remote.Payload;
import app.analytics.remote.FilterTimestampBuilder;
import app.analytics.remote.FilterTimestampMessage;
import app.analytics.remote.GeneratedMessageBuilder;
import app.analytics.remote.LongList2;
import app.analytics.remote.MessageHelper;
import app.analytics.remote.ProtoList;
import app.analytics.remote.ProtoMessage;
import app.analytics.remote.ServiceInfoBuilder;

import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Holds state for an active filter.
 */
public final class AudienceFilterState {
    /**
     * Reached through app.app.featureFlags to read per-app flags during update.
     */
    public final FilterLoader app;
    /**
     * Key passed with each feature flag lookup in update.
     */
    public String appId;
    /**
     * Written to the message's enabled field; true only when the empty constructor is used.
     */
    public boolean isNew;
    public BitSet enabledFilters;
    public BitSet dirtyFilters;
    public Map<Integer, Long> eventTimestamps;
    public Map<Integer, List<Long>> eventHistory;
    /**
     * Earlier payload, placed in the message's secondary field when not null.
     */
    public Payload lastProto;

    /**
     * Updates the current state from the given result.
     */
    public final void update(ConditionEvaluator condition) {
        // The filter id indexes both BitSets and keys both maps.
        int filterId = condition.getFilterType();
        // Each result is applied only when non-null, so one condition can update any subset of the
        // four stores and leave the rest untouched.
        if (condition.booleanResult != null) {
            this.dirtyFilters.set(filterId, condition.booleanResult);
        }
        if (condition.secondBooleanResult != null) {
            this.enabledFilters.set(filterId, condition.secondBooleanResult);
        }
        if (condition.longResult != null) {
            Long timeResult = this.eventTimestamps.get(filterId);
            // The stored value is longResult divided by 1000 with integer division, e.g. 5,000,999
            // becomes 5000.
            long milliseconds = condition.longResult / 1000l;
            // Keeps only the largest value per filter: with 6000 stored, a new 5000 is dropped and
            // a new 7000 replaces it.
            if (timeResult == null || milliseconds > timeResult) {
                this.eventTimestamps.put(filterId, milliseconds);
            }
        }

        if (condition.secondLongResult != null) {
            List<Long> history = this.eventHistory.get(filterId);
            // History lists are created lazily, the first time a filter needs one.
            if (history == null) {
                history = new ArrayList<>();
                this.eventHistory.put(filterId, history);
            }

            // A negated condition discards earlier history before the new entry is added, so the
            // list ends with one element.
            if (condition.isNegated()) {
                history.clear();
            }
            LazyProvider2.warmUp();
            // With flagOffF enabled, a valid condition also resets the history.
            if (this.app.app.featureFlags.getBooleanFlag(appId, FlagRegistry.flagOffF)
                    && condition.isValid()) {
                history.clear();
            }

            LazyProvider2.warmUp();
            // With flagOffF enabled, values are deduplicated, so adding 5 to [5] leaves [5]; with
            // it disabled the same call yields [5, 5]. The value is secondLongResult divided by
            // 1000, as for the timestamp above.
            if (this.app.app.featureFlags.getBooleanFlag(appId, FlagRegistry.flagOffF)) {
                if (!history.contains(condition.secondLongResult / 1000l)) {
                    history.add(condition.secondLongResult / 1000l);
                }
            } else {
                history.add(condition.secondLongResult / 1000l);
            }
        }
    }

    /**
     * Builds a proto from the state.
     */
    public final EventMessage buildProto(int version) {
        GeneratedMessageBuilder event = (EventMessageBuilder) EventMessage
                .defaultInstance.createBuilder();
        // Before each write to a builder's instance, the builder is checked: if it has already
        // been built, copyOnWrite gives it a private copy so an earlier built message is not
        // altered. The same guard precedes every write below.
        if (event.isBuilt) {
            event.copyOnWrite();
            event.isBuilt = false;
        }
        EventMessage eventProto = (EventMessage) event.instance;
        // Each bitField0 bit marks a field as present: 1 for version, 8 for enabled, 4 for
        // secondary and 2 for primary.
        eventProto.bitField0 |= 1;
        eventProto.version = version;
        boolean enabled = this.isNew;
        if (event.isBuilt) {
            event.copyOnWrite();
            event.isBuilt = false;
        }
        EventMessage eventProto2 = (EventMessage) event.instance;
        eventProto2.bitField0 |= 8;
        eventProto2.enabled = enabled;
        Payload lastProto = this.lastProto;
        if (lastProto != null) {
            if (event.isBuilt) {
                event.copyOnWrite();
                event.isBuilt = false;
            }
            EventMessage eventProto3 = (EventMessage) event.instance;
            eventProto3.secondary = lastProto;
            eventProto3.bitField0 |= 4;
        }
        Builder2 builder = (Builder2) Payload.defaultInstance.createBuilder();
        // enabledFilters goes into the second list and dirtyFilters into the first, each converted
        // from bits to longs by BundleCodec.bitSetToLongs.
        builder.addAllSecond(BundleCodec.bitSetToLongs(this.enabledFilters));
        builder.addAllFirst(BundleCodec.bitSetToLongs(this.dirtyFilters));
        Map<Integer, Long> map = this.eventTimestamps;
        List<FilterTimestampMessage> list;
        // A null timestamp map adds no items; a non-null one yields one FilterTimestampMessage per
        // key whose value is non-null.
        if (map == null) {
            list = null;
        } else {
            list = new ArrayList<>(map.size());
            for (Integer key : this.eventTimestamps.keySet()) {
                int intValue = key;
                Long timestamp = this.eventTimestamps.get(intValue);
                if (timestamp != null) {
                    GeneratedMessageBuilder entryBuilder = (FilterTimestampBuilder) FilterTimestampMessage
                            .defaultInstance.createBuilder();
                    if (entryBuilder.isBuilt) {
                        entryBuilder.copyOnWrite();
                        entryBuilder.isBuilt = false;
                    }
                    FilterTimestampMessage entry = (FilterTimestampMessage) entryBuilder.instance;
                    entry.bitField0 |= 0x1;
                    entry.filterId = intValue;
                    long value = timestamp;
                    if (entryBuilder.isBuilt) {
                        entryBuilder.copyOnWrite();
                        entryBuilder.isBuilt = false;
                    }
                    FilterTimestampMessage entry2 = (FilterTimestampMessage) entryBuilder.instance;
                    entry2.bitField0 |= 0x2;
                    entry2.timestamp = value;
                    list.add((FilterTimestampMessage) entryBuilder.build());
                }
            }
        }
        if (list != null) {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            final Payload protoMsg = builder.instance;
            final ProtoList<FilterTimestampMessage> entries = protoMsg.items;
            // The items list is replaced with an expandable copy when it cannot be modified,
            // before the entries are appended.
            if (!entries.isModifiable()) {
                protoMsg.items = ProtoMessage.expandList(entries);
            }
            MessageHelper.addAll(list, protoMsg.items);
        }
        Map<Integer, List<Long>> historyMap = this.eventHistory;
        List<CountedItemsMessage> list2;
        if (historyMap == null) {
            // A null history map still reaches the append below, with an empty list.
            list2 = Collections.emptyList();
        } else {
            ArrayList<CountedItemsMessage> historyList = new ArrayList<>(historyMap.size());
            for (Integer key : this.eventHistory.keySet()) {
                final GeneratedMessageBuilder itemsBuilder = (ServiceInfoBuilder) CountedItemsMessage
                        .defaultInstance.createBuilder();
                final int intValue2 = key;
                if (itemsBuilder.isBuilt) {
                    itemsBuilder.copyOnWrite();
                    itemsBuilder.isBuilt = false;
                }
                CountedItemsMessage counted = (CountedItemsMessage) itemsBuilder.instance;
                counted.bitField0 |= 0x1;
                // The filter id is written into the count field.
                counted.count = intValue2;
                final List<Long> list3 = this.eventHistory.get(key);
                if (list3 != null) {
                    // Sorting happens in place, so the stored history list stays sorted after this
                    // call.
                    Collections.sort(list3);
                    if (itemsBuilder.isBuilt) {
                        itemsBuilder.copyOnWrite();
                        itemsBuilder.isBuilt = false;
                    }
                    CountedItemsMessage counted2 = (CountedItemsMessage) itemsBuilder.instance;
                    final LongList2 items = counted2.items;
                    if (!items.isModifiable()) {
                        counted2.items = ProtoMessage.expandIntList(items);
                    }
                    MessageHelper.addAll(list3, counted2.items);
                }
                // An entry is added even when the filter's list is null, carrying only the id.
                historyList.add((CountedItemsMessage) itemsBuilder.build());
            }
            list2 = historyList;
        }
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        final Payload protoMsg2 = builder.instance;
        final ProtoList<CountedItemsMessage> histories = protoMsg2.others;
        if (!histories.isModifiable()) {
            protoMsg2.others = ProtoMessage.expandList(histories);
        }
        MessageHelper.addAll(list2, protoMsg2.others);
        if (event.isBuilt) {
            event.copyOnWrite();
            event.isBuilt = false;
        }
        final EventMessage protoMsg3 = (EventMessage) event.instance;
        // The inner Payload is built only after both lists are appended, and is then set as
        // primary.
        Payload results = builder.build();
        protoMsg3.primary = results;
        protoMsg3.bitField0 |= 0x2;
        return (EventMessage) event.build();
    }

    /**
     * Fresh state: empty bit sets and maps, no earlier payload, isNew true.
     */
    public AudienceFilterState(FilterLoader app, String appId) {
        this.app = app;
        this.appId = appId;
        this.isNew = true;
        this.enabledFilters = new BitSet();
        this.dirtyFilters = new BitSet();
        this.eventTimestamps = new ArrayMap<>();
        this.eventHistory = new ArrayMap<>();
    }

    /**
     * Restores state. The bit sets and timestamp map are kept as the passed objects, not copied,
     * so later updates change them.
     */
    public AudienceFilterState(FilterLoader app, String appId, Payload lastProto,
                                 BitSet enabledFilters, BitSet dirtyFilters,
                                 Map<Integer, Long> eventTimestamps, Map<Integer, Long> eventHistory) {
        this.app = app;
        this.appId = appId;
        this.enabledFilters = enabledFilters;
        this.dirtyFilters = dirtyFilters;
        this.eventTimestamps = eventTimestamps;
        this.eventHistory = new ArrayMap<>();
        // Each stored history Long becomes a one-element list, e.g. {3: 42} becomes {3: [42]}, so
        // update can append to it.
        for (Integer id : eventHistory.keySet()) {
            List<Long> history = new ArrayList<>();
            history.add(eventHistory.get(id));
            this.eventHistory.put(id, history);
        }
        this.isNew = false;
        this.lastProto = lastProto;
    }
}
