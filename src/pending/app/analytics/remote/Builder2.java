package app.analytics.remote;

public final class Builder2 extends ProtoBuilder<ListsMessage, Builder2> implements HasSchema {
    public Builder2() {
        super(ListsMessage.DEFAULT_INSTANCE);
    }

    public Builder2(ParameterToken token) {
        this();
    }

    public final Builder2 addAllFirst(Iterable<? extends Long> iterable) {
        if (this.isBuilt) {
            copyOnWriteInternal();
            this.isBuilt = false;
        }
        ListsMessage message = this.instance;
        LongList2 firstValues = message.firstValues;
        if (!firstValues.isModifiable()) {
            message.firstValues = GeneratedProto.copyLongList(firstValues);
        }
        MessageSupport.addAll(iterable, message.firstValues);
        return this;
    }

    public final Builder2 addAllSecond(Iterable<? extends Long> iterable) {
        if (this.isBuilt) {
            copyOnWriteInternal();
            this.isBuilt = false;
        }
        ListsMessage message = this.instance;
        LongList2 secondValues = message.secondValues;
        if (!secondValues.isModifiable()) {
            message.secondValues = GeneratedProto.copyLongList(secondValues);
        }
        MessageSupport.addAll(iterable, message.secondValues);
        return this;
    }

    public final Builder2 clearItems() {
        if (this.isBuilt) {
            copyOnWriteInternal();
            this.isBuilt = false;
        }
        ListsMessage.clearItems(this.instance);
        return this;
    }

    public final Builder2 clearOthers() {
        if (this.isBuilt) {
            copyOnWriteInternal();
            this.isBuilt = false;
        }
        ListsMessage.clearOthers(this.instance);
        return this;
    }

    public final Builder2 removeItem(int i) {
        if (this.isBuilt) {
            copyOnWriteInternal();
            this.isBuilt = false;
        }
        ListsMessage message = this.instance;
        ProtoList<ItemMessage> items = message.items;
        if (!items.isModifiable()) {
            message.items = GeneratedProto.copyList(items);
        }
        message.items.remove(i);
        return this;
    }

    public final Builder2 removeOther(int i) {
        if (this.isBuilt) {
            copyOnWriteInternal();
            this.isBuilt = false;
        }
        ListsMessage message = this.instance;
        ProtoList<OtherMessage> others = message.others;
        if (!others.isModifiable()) {
            message.others = GeneratedProto.copyList(others);
        }
        message.others.remove(i);
        return this;
    }
}
