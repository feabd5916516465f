/*
 * Stores a list of ints in a primitive array that grows on demand. size counts the slots in use,
 * and modCount is bumped on each change to the element count. The boxed List methods get, add, set
 * and remove convert to and from int and route to the primitive versions, and the mutating methods
 * first call ensureIsMutable. addAll has a fast path for another IntArrayList that copies its
 * array directly.
 */
package protobuf.message;

import unnamed.StringDecoder;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class IntArrayList extends AbstractMutableList implements MutableIntList, IndexedList, RandomAccess
{
    static
    {
        new IntArrayList().isMutable = false;
    }

    /**
     * Only slots 0 to size - 1 hold elements; the rest is spare capacity.
     */
    public int[] array;
    public int size;

    public IntArrayList()
    {
        super();
        array = new int[ 10 ];
        size = 0;
    }

    /**
     * Adopts the given array as the backing store without copying; size must not exceed its
     * length.
     */
    public IntArrayList( int[] array, int size )
    {
        this.array = array;
        this.size = size;
    }

    @Override
    public MutableIntList mutableCopyWithCapacity( int newCapacity )
    {
        if ( newCapacity < size )
            throw new IllegalArgumentException();
        // Keeps the size and pads the copy with zeros up to newCapacity, which therefore may not
        // be smaller than size.
        return new IntArrayList( Arrays.copyOf( array, newCapacity ), size );
    }

    @Override
    public Object get( int index )
    {
        return getInt( index );
    }

    @Override
    public void add( int index, Object element )
    {
        addInt( index, (int) element );
    }

    @Override
    public boolean addAll( Collection collection )
    {
        ensureIsMutable();
        ObjectUtil.checkNotNull( collection );

        if ( !(collection instanceof IntArrayList) )
            return super.addAll( collection );

        IntArrayList list = (IntArrayList) collection;
        if ( list.size == 0 )
            return false;

        // Checks that size + list.size cannot exceed Integer.MAX_VALUE before the sum is computed.
        int overflow = Integer.MAX_VALUE - size;
        if ( overflow < list.size )
            throw new OutOfMemoryError();

        int newSize = size + list.size;
        // Grows to exactly the combined size rather than by a factor.
        if ( newSize > array.length )
            array = Arrays.copyOf( array, newSize );

        System.arraycopy( list.array, 0, array, size, list.size );
        size = newSize;
        modCount++;
        return true;
    }

    public int getInt( int index )
    {
        checkIndex( index );
        return array[ index ];
    }

    @Override
    public boolean equals( Object object )
    {
        if ( this == object )
            return true;
        // Arguments that are not IntArrayList fall back to the general list comparison.
        if ( !(object instanceof IntArrayList) )
            return super.equals( object );

        IntArrayList list = (IntArrayList) object;
        if ( size != list.size )
            return false;

        int[] array = list.array;
        for ( int i = 0; i < size; i++ )
            if ( this.array[ i ] != array[ i ] )
                return false;
        return true;
    }

    public void checkIndex( int index )
    {
        if ( index < 0 || index >= size )
            throw new IndexOutOfBoundsException( makeOutOfBoundsMessage( index ) );
    }

    public String makeOutOfBoundsMessage( int index )
    {
        int size = this.size;
        int seed = StringDecoder.guardSeed();
        StringBuilder builder = new StringBuilder( 35 ).append( StringDecoder.decode( 4, seed * 5 % seed != 0 ? StringDecoder.decodeShifted( "", 113 ) : "" ) ).append( index );
        int nextSeed = StringDecoder.guardSeed();
        return builder.append( StringDecoder.decode( 4, nextSeed * 5 % nextSeed != 0 ? StringDecoder.decodeKeyed( 1, "" ) : "" ) ).append( size ).toString();
    }

    @Override
    public int hashCode()
    {
        int result = 1;
        // Uses the List hash formula with each int as its own hash, which is what Integer.hashCode
        // gives. The result therefore equals that of a List<Integer> holding the same values.
        for ( int i = 0; i < size; i++ )
            result = 31 * result + array[ i ];
        return result;
    }


    public void addInt( int index, int element )
    {
        ensureIsMutable();
        // index may equal size, which appends at the end.
        if ( index < 0 || index > size )
            throw new IndexOutOfBoundsException( makeOutOfBoundsMessage( index ) );

        // With spare room, the tail shifts one slot right in place.
        if ( size < array.length )
            System.arraycopy( array, index, array, index + 1, size - index );
        else
        {
            // When full, capacity grows to size * 3 / 2 + 1, for example from 10 to 16, and the
            // head and tail are copied around the gap at index.
            int[] newArray = new int[ size * 3 / 2 + 1 ];
            System.arraycopy( array, 0, newArray, 0, index );
            System.arraycopy( array, index, newArray, index + 1, size - index );
            array = newArray;
        }
        array[ index ] = element;
        size++;
        modCount++;
    }

    @Override
    public Object remove( int index )
    {
        ensureIsMutable();
        checkIndex( index );
        int current = array[ index ];
        // Removing the last element needs no shift.
        if ( index < size - 1 )
            System.arraycopy( array, index + 1, array, index, size - index - 1 );
        size--;
        modCount++;
        return current;
    }

    @Override
    public boolean remove( Object element )
    {
        ensureIsMutable();
        for ( int i = 0; i < size; i++ )
            if ( element.equals( array[ i ] ) )
            {
                System.arraycopy( array, i + 1, array, i, size - i - 1 );
                size--;
                modCount++;
                return true;
            }
        return false;
    }

    @Override
    public void removeRange( int start, int end )
    {
        ensureIsMutable();
        if ( end < start )
        {
            int seed = StringDecoder.testSeed();
            throw new IndexOutOfBoundsException( StringDecoder.decodeShifted( seed * 5 % seed != 0 ? StringDecoder.decodeRange( "", 27, 110 ) : "", 3 ) );
        }
        // Elements from end onward slide down to start. For example, with size 6, start 1 and end
        // 3, three elements move and size becomes 4.
        System.arraycopy( array, end, array, start, size - end );
        size -= end - start;
        modCount++;
    }

    @Override
    public Object set( int index, Object element )
    {
        int value = (Integer) element;
        ensureIsMutable();
        checkIndex( index );
        // set replaces a value without changing the element count, so modCount is left as it is.
        int current = array[ index ];
        array[ index ] = value;
        return current;
    }

    @Override
    public int size()
    {
        return size;
    }
}
