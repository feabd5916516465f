package app.analytics.remote;

import java.util.List;

/** A repeated string field's list, whose items may still be held as UTF-8 bytes. */
public interface LazyStringList extends List {
    List<?> getUnderlyingList();

    LazyStringList getSelf();

    Object getRawItem(int index);

    void rejectAdd(ByteSequence value);
}
