/*
 * Represents a message with text fields, a type enum, two 64-bit time values, repeated keywords
 * and repeated nested Entry messages, in protocol-buffer wire format. mergeFrom reads tags until
 * it reads tag 0 or the superclass declines one, and appends repeated values to what the arrays
 * already hold rather than replacing them. writeTo emits fields in field-number order and skips
 * null array elements, and computeSerializedSize counts the same fields the same way, so the two
 * agree. Empty repeated fields start as shared zero-length arrays, which parsing replaces and
 * never writes into.
 */
package protobuf.message;

public final class ClientInfo extends ExtendableMessage<ClientInfo>
{
    public static volatile ClientInfo[] emptyArray;
    public String[] keywords;
    public Kind type;
    public Long endMillis;
    public Long startMillis;
    public String url;
    public String title;
    public String description;
    public Entry[] items;

    public ClientInfo()
    {
        title = null;
        description = null;
        // Starts as a shared empty array rather than null; mergeFrom replaces it with a new array
        // and never writes into it.
        keywords = RepeatedUtil.EMPTY_STRINGS;
        url = null;
        startMillis = null;
        endMillis = null;
        // One empty array is created lazily and shared by all instances
        if ( Entry.emptyArray == null )
        {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an array.
            synchronized ( LazyInit.LOCK )
            {
                if ( Entry.emptyArray == null )
                    Entry.emptyArray = new Entry[ 0 ];
            }
        }
        items = Entry.emptyArray;
        cachedSize = -1;
    }

    @Override
    public MessageBase mergeFrom( CodedReader reader )
    {
        int tag;

        do
        {
            // Tags combine field number and wire type. 10, 18 and 42 are length-delimited fields
            // 1, 2 and 5; 32, 48 and 56 are varint fields 4, 6 and 7; 26 and 66 are the repeated
            // fields 3 and 8.
            tag = reader.readTag();

            switch ( tag )
            {
                case 0:
                    return this;

                case 10:
                    title = reader.readString();
                    break;
                case 18:
                    description = reader.readString();
                    break;

                case 26:
                    // length is the count of consecutive tag-26 fields starting at the current
                    // one. The new array keeps the old keywords and adds that many slots. For
                    // example, with 2 keywords held and 3 tags in a row, newArray has 5 slots. The
                    // loop fills slots 2 and 3, consuming the next tag each time, and slot 4 is
                    // read after the loop.
                    int length = RepeatedUtil.countRepeatedFields( reader, 26 );
                    String[] array = keywords;
                    int i = ( array == null ) ? 0 : array.length;
                    String[] newArray = new String[ i + length ];
                    if ( i != 0 )
                        System.arraycopy( keywords, 0, newArray, 0, i );

                    while ( i < newArray.length - 1 )
                    {
                        newArray[ i ] = reader.readString();
                        reader.readTag();
                        i++;
                    }
                    // The last element is read without reading a tag, so the next pass of the
                    // outer loop reads the tag that follows the run.
                    newArray[ i ] = reader.readString();
                    keywords = newArray;
                    break;

                case 32:
                    // Kept so that the whole field can be re-read as unknown when the number is
                    // not 0 to 3.
                    int position = reader.getPosition();
                    int n = reader.readInt32();
                    switch ( n )
                    {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            type = Kind.forNumber( n );
                            break;
                        default:
                            // Unknown enum value: rewind and keep it as an unknown field
                            reader.rewindToPosition( position, reader.bufferStart );
                            parseUnknownField( reader, tag );
                            break;
                    }
                    break;
                case 42:
                    url = reader.readString();
                    break;
                case 48:
                    startMillis = reader.readInt64();
                    break;
                case 56:
                    endMillis = reader.readInt64();
                    break;
                case 66:
                    // Uses the same append scheme as keywords, but each element is a fresh Entry
                    // filled by readMessage from its length-delimited bytes.
                    length = RepeatedUtil.countRepeatedFields( reader, 66 );
                    Entry[] current = items;
                    i = ( current == null ) ? 0 : current.length;
                    Entry[] arrays = new Entry[ i + length ];
                    if ( i != 0 )
                        System.arraycopy( items, 0, arrays, 0, i );

                    while ( i < arrays.length - 1 )
                    {
                        arrays[ i ] = new Entry();
                        reader.readMessage( arrays[ i ] );
                        reader.readTag();
                        i++;
                    }
                    arrays[ i ] = new Entry();
                    reader.readMessage( arrays[ i ] );
                    items = arrays;
                    break;

                default:
                    // The superclass keeps fields this class does not know; a false return stops
                    // parsing.
                    if ( !super.parseUnknownField( reader, tag ) )
                        return this;
                    break;
            }
        }
        while ( true );
    }

    @Override
    public void writeTo( CodedWriter writer )
    {
        if ( title != null )
            writer.writeString( 1, title );
        if ( description != null )
            writer.writeString( 2, description );
        // Each non-null keyword is written as its own field 3; null elements are skipped and so
        // are absent after a round trip.
        if ( keywords != null && keywords.length > 0 )
            for ( int i = 0; i < keywords.length; i++ )
            {
                String element = keywords[ i ];
                if ( element != null )
                    writer.writeString( 3, element );
            }
        if ( type != null )
            if ( type != null )
                writer.writeInt32( 4, type.number );
        if ( url != null )
            writer.writeString( 5, url );
        if ( startMillis != null )
            writer.writeInt64( 6, startMillis );
        if ( endMillis != null )
            writer.writeInt64( 7, endMillis );
        // Each non-null Entry becomes a separate length-delimited field 8.
        if ( items != null && items.length > 0 )
            for ( int i = 0; i < items.length; i++ )
            {
                Entry element = items[ i ];
                if ( element != null )
                    writer.writeMessage( 8, element );
            }
        super.writeTo( writer );
    }

    @Override
    public int computeSerializedSize()
    {
        int result = super.computeSerializedSize();
        if ( title != null )
            result += CodedWriter.computeStringSize( 1, title );
        if ( description != null )
            result += CodedWriter.computeStringSize( 2, description );
        if ( keywords != null && keywords.length > 0 )
        {
            int total = 0;
            int count = 0;
            for ( int i = 0; i < keywords.length; i++ )
            {
                String element = keywords[ i ];
                if ( element != null )
                {
                    count++;
                    // Each keyword costs its encoded byte length plus the varint holding that
                    // length. The tag for field 3 (26) fits in one byte and is added as count * 1.
                    // A keyword that encodes to three bytes adds 3 + 1 + 1 = 5.
                    int len = CodedWriter.encodedLength( element );
                    total += len + CodedWriter.computeRawVarint32Size( len );
                }
            }
            result = result + total + count * 1;
        }
        if ( type != null )
            if ( type != null )
                result += CodedWriter.computeInt32Size( 4, type.number );
        if ( url != null )
            result += CodedWriter.computeStringSize( 5, url );
        if ( startMillis != null )
            result += CodedWriter.computeInt64Size( 6, startMillis );
        if ( endMillis != null )
            result += CodedWriter.computeInt64Size( 7, endMillis );
        if ( items != null && items.length > 0 )
            for ( int i = 0; i < items.length; i++ )
            {
                Entry element = items[ i ];
                // Counts only non-null entries, matching writeTo.
                if ( element != null )
                    result += CodedWriter.computeMessageSize( 8, element );
            }
        return result;
    }
}
