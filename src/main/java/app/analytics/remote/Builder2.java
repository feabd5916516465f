/*
 * Mutating builder for Payload messages with two long lists and two message lists, items and
 * others. Every mutator follows the same order: if isBuilt is set it first calls
 * copyOnWriteInternal and clears the flag, then works on this.instance. A list that reports it is
 * not modifiable is replaced by an expanded copy before writing. Each mutator returns this for
 * chaining.
 */
package app.analytics.remote;

public final class Builder2 extends GeneratedMessageBuilder<Payload, Builder2> implements HasSchema {
    public Builder2() {
        super(Payload.defaultInstance);
    }

    /**
     * The token is not used; this behaves exactly like the no-argument constructor.
     */
    public Builder2(ParameterToken token) {
        this();
    }

    /**
     * Appends every value of the iterable through MessageHelper.addAll; the isModifiable check
     * must run first so the write never lands on a list that refuses changes.
     */
    public final Builder2 addAllFirst(Iterable<? extends Long> iterable) {
        if (this.isBuilt) {
            copyOnWriteInternal();
            this.isBuilt = false;
        }
        Payload message = this.instance;
        LongList2 firstValues = message.firstValues;
        if (!firstValues.isModifiable()) {
            message.firstValues = ProtoMessage.expandIntList(firstValues);
        }
        MessageHelper.addAll(iterable, message.firstValues);
        return this;
    }

    /**
     * Same steps as addAllFirst, applied to secondValues.
     */
    public final Builder2 addAllSecond(Iterable<? extends Long> iterable) {
        if (this.isBuilt) {
            copyOnWriteInternal();
            this.isBuilt = false;
        }
        Payload message = this.instance;
        LongList2 secondValues = message.secondValues;
        if (!secondValues.isModifiable()) {
            message.secondValues = ProtoMessage.expandIntList(secondValues);
        }
        MessageHelper.addAll(iterable, message.secondValues);
        return this;
    }

    public final Builder2 clearItems() {
        if (this.isBuilt) {
            copyOnWriteInternal();
            this.isBuilt = false;
        }
        Payload.clearItems(this.instance);
        return this;
    }

    public final Builder2 clearOthers() {
        if (this.isBuilt) {
            copyOnWriteInternal();
            this.isBuilt = false;
        }
        Payload.clearOthers(this.instance);
        return this;
    }

    /**
     * Removes the item at index i once the list is modifiable; bounds checking is left to the
     * list's own remove.
     */
    public final Builder2 removeItem(int i) {
        if (this.isBuilt) {
            copyOnWriteInternal();
            this.isBuilt = false;
        }
        Payload message = this.instance;
        ProtoList<FilterTimestampMessage> items = message.items;
        if (!items.isModifiable()) {
            message.items = ProtoMessage.expandList(items);
        }
        message.items.remove(i);
        return this;
    }

    public final Builder2 removeOther(int i) {
        if (this.isBuilt) {
            copyOnWriteInternal();
            this.isBuilt = false;
        }
        Payload message = this.instance;
        ProtoList<CountedItemsMessage> others = message.others;
        if (!others.isModifiable()) {
            message.others = ProtoMessage.expandList(others);
        }
        message.others.remove(i);
        return this;
    }

    public final Builder2 clearFirst() {
        if (this.isBuilt) {
            copyOnWriteInternal();
            this.isBuilt = false;
        }
        // Replaces the list with LongArrayList.EMPTY_LIST rather than clearing it in place; a
        // later addAllFirst passes it through the isModifiable check before writing.
        this.instance.firstValues = LongArrayList.EMPTY_LIST;
        return this;
    }

    public final Builder2 clearSecond() {
        if (this.isBuilt) {
            copyOnWriteInternal();
            this.isBuilt = false;
        }
        this.instance.secondValues = LongArrayList.EMPTY_LIST;
        return this;
    }
}
