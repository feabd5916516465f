/*
 * Holds six optional scalar fields of a protocol-buffer message and moves them to and from the
 * wire format through a CodedReader and a CodedWriter. readFields loops over tags until it reads
 * tag 0 or the superclass declines a field, storing known values and handing out-of-range numbers
 * back as unknown fields. writeTo and computeSerializedSize walk the same fields in field-number
 * order, then defer to the superclass for anything it holds, so the reported size matches what
 * writeTo emits.
 */
package protobuf.message;

import unnamed.StringDecoder;

public final class BaseStub extends ExtendableMessage<BaseStub>
{
    public Float scale;
    public Boolean flagA;
    public Boolean flagB;
    public Integer firstValue;
    public Integer secondValue;
    public Integer thirdValue;

    public BaseStub()
    {
        flagA = null;
        flagB = null;
        scale = null;
        // Set to -1 at construction so that no stale serialized size is taken as current.
        cachedSize = -1;
    }

    /**
     * Parses fields into this instance until the input ends. Fields absent from the input keep
     * their values, and a repeated field number overwrites the earlier value. Each case label is a
     * tag, which is the field number shifted left three bits plus the wire type. So 8, 16 and 24
     * are varint fields 1 to 3, 32 and 40 are bool fields 4 and 5, and 53 is fixed32 field 6 (6 <<
     * 3 | 5).
     */
    public BaseStub readFields( CodedReader reader )
    {
        int position;
        int next;
        do
        {
            next = reader.readTag();

            switch ( next )
            {
                case 0:
                    return this;

                case 8:
                    // Remembered so that a rejected value can be re-read as an unknown field.
                    position = reader.getPosition();
                    try
                    {
                        int val = reader.readInt32();
                        // Accepts only 0 to 3: 5 & 3 is 1 and -1 & 3 is 3, so neither equals the
                        // original value and both are rejected.
                        if ( val == (val & 3) )
                            firstValue = val;
                        else
                        {
                            int seed = StringDecoder.conditionSeed();
                            StringBuilder message = new StringBuilder( 36 ).append( val ).append( StringDecoder.decodeOffset( seed * 3 % seed != 0 ? StringDecoder.decodeKeyed( 87, "" ) : "", 32, 3 ) );
                            throw new IllegalArgumentException( message.toString() );
                        }
                    }
                    catch ( IllegalArgumentException e )
                    {
                        // Rewinds to the start of the value so that parseUnknownField, given the
                        // tag already read, stores the whole field instead of losing it.
                        reader.rewindToPosition( position, reader.bufferStart );
                        parseUnknownField( reader, next );
                    }
                    break;

                case 16:
                    position = reader.getPosition();
                    try
                    {
                        int val = reader.readInt32();
                        if ( val == (val & 3) )
                            secondValue = val;
                        else
                        {
                            int seed = StringDecoder.conditionSeed();
                            StringBuilder message = new StringBuilder( 40 ).append( val ).append( StringDecoder.decodeOffset( seed * 5 % seed != 0 ? StringDecoder.decodeShifted( "", 60 ) : "", 14, 2 ) );
                            throw new IllegalArgumentException( message.toString() );
                        }
                    }
                    catch ( IllegalArgumentException e )
                    {
                        reader.rewindToPosition( position, reader.bufferStart );
                        parseUnknownField( reader, next );
                    }
                    break;

                case 24:
                    position = reader.getPosition();
                    try
                    {
                        int val = reader.readInt32();
                        // Field 3 has a narrower range, 0 to 2, so a 3 that fields 1 and 2 accept
                        // is kept here as an unknown field.
                        if ( val >= 0 && val <= 2 )
                            thirdValue = val;
                        else
                        {
                            int seed = StringDecoder.conditionSeed();
                            StringBuilder message = new StringBuilder( 46 ).append( val ).append( StringDecoder.decodeOffset( seed * 2 % seed != 0 ? StringDecoder.decodeWithPair( 107, 51, "" ) : "", 120, 3 ) );
                            throw new IllegalArgumentException( message.toString() );
                        }
                    }
                    catch ( IllegalArgumentException e )
                    {
                        reader.rewindToPosition( position, reader.bufferStart );
                        parseUnknownField( reader, next );
                    }
                    break;

                case 32:
                    flagA = reader.readBool();
                    break;

                case 40:
                    flagB = reader.readBool();
                    break;

                case 53:
                    // Field 6 arrives as four raw bytes holding the IEEE 754 bit pattern of the
                    // float.
                    scale = Float.intBitsToFloat( reader.readFixed32() );
                    break;

                default:
                    // The superclass stores fields this class does not know; a false return ends
                    // parsing, as tag 0 does.
                    if ( !super.parseUnknownField( reader, next ) )
                        return this;
                    break;
            }
        }
        while ( true );
    }

    @Override
    public MessageBase mergeFrom( CodedReader reader )
    {
        // Delegates all parsing to readFields and returns this same instance.
        readFields( reader );
        return this;
    }

    @Override
    public void writeTo( CodedWriter writer )
    {
        if ( firstValue != null )
            writer.writeInt32( 1, firstValue );
        if ( secondValue != null )
            writer.writeInt32( 2, secondValue );
        if ( thirdValue != null )
            writer.writeInt32( 3, thirdValue );
        if ( flagA != null )
            writer.writeBool( 4, flagA );
        if ( flagB != null )
            writer.writeBool( 5, flagB );
        if ( scale != null )
            writer.writeFloat( 6, scale );
        // Content held by the superclass is written after the known fields.
        super.writeTo( writer );
    }

    @Override
    public int computeSerializedSize()
    {
        int result = super.computeSerializedSize();
        if ( firstValue != null )
            result += CodedWriter.computeInt32Size( 1, firstValue );
        if ( secondValue != null )
            result += CodedWriter.computeInt32Size( 2, secondValue );
        if ( thirdValue != null )
            result += CodedWriter.computeInt32Size( 3, thirdValue );
        // A bool always encodes in one byte and a float in four, so only the tag size has to be
        // computed.
        if ( flagA != null )
            result += CodedWriter.computeTagSize( 4 ) + 1;
        if ( flagB != null )
            result += CodedWriter.computeTagSize( 5 ) + 1;
        if ( scale != null )
            result += CodedWriter.computeTagSize( 6 ) + 4;

        return result;
    }
}
