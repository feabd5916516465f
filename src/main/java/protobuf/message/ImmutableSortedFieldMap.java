/*
 * Acts as a sorted field map that, when frozen, also wraps each repeated field's list value in an
 * unmodifiable list.
 */
package protobuf.message;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ImmutableSortedFieldMap extends SortedFieldMapBase
{
    public ImmutableSortedFieldMap( int fieldCount )
    {
        super( fieldCount, null );
    }

    @Override
    public void makeImmutable()
    {
        // The wrapping runs only while the map is still mutable, so a second freeze does not wrap
        // lists again. Both array entries and overflow entries are covered.
        if ( mutable )
        {
            // Repeated fields hold lists, which are wrapped as unmodifiable
            for ( int i = 0; i < getArrayEntryCount(); i++ )
            {
                Map.Entry entry = getArrayEntryAt( i );
                if ( ( (FieldType) entry.getKey() ).isRepeated() )
                    entry.setValue( Collections.unmodifiableList( (List<?>) entry.getValue() ) );
            }
            for ( Map.Entry entry : getOverflowEntries() )
                if ( ( (FieldType) entry.getKey() ).isRepeated() )
                    entry.setValue( Collections.unmodifiableList( (List<?>) entry.getValue() ) );
        }
        super.makeImmutable();
    }
}
