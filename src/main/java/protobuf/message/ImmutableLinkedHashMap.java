/*
 * Keeps entries in insertion order, rejects null keys and values, and can be frozen by clearing
 * mutable. Once frozen, clear, put, putAll and remove throw UnsupportedOperationException. equals
 * and hashCode treat byte[] values by content instead of identity, so maps holding equal byte
 * arrays compare equal. EMPTY is one shared, frozen instance.
 */
package protobuf.message;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableLinkedHashMap<K, V> extends LinkedHashMap<K, V>
{
    public static final ImmutableLinkedHashMap EMPTY;

    public boolean mutable = true;

    static
    {
        EMPTY = new ImmutableLinkedHashMap();
        EMPTY.mutable = false;
    }

    public ImmutableLinkedHashMap()
    {
    }

    public ImmutableLinkedHashMap( Map<K, V> map )
    {
        super( map );
    }

    /**
     * Hashes byte[] values by content so the result agrees with equals; UnmodifiableMarker objects
     * cannot be hashed here and throw.
     */
    public static int objectHashCode( Object object )
    {
        if ( object instanceof byte[] )
            return ObjectUtil.arrayHashCode( (byte[]) object );
        if ( object instanceof UnmodifiableMarker )
            throw new UnsupportedOperationException();
        return object.hashCode();
    }

    public void ensureMutable()
    {
        if ( !mutable )
            throw new UnsupportedOperationException();
    }

    @Override
    public void clear()
    {
        ensureMutable();
        super.clear();
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet()
    {
        // An empty map returns the immutable empty set instead of its own entry view.
        if ( isEmpty() )
            return Collections.emptySet();
        return super.entrySet();
    }

    @Override
    public boolean equals( Object object )
    {
        if ( !(object instanceof Map) )
            return false;

        Map<K, V> map = (Map<K, V>) object;
        if ( this == map )
            return true;

        if ( size() != map.size() )
            return false;

        for ( Map.Entry<K, V> entry : entrySet() )
        {
            if ( !map.containsKey( entry.getKey() ) )
                return false;

            Object object1 = entry.getValue();
            Object object2 = map.get( entry.getKey() );
            // Byte arrays are compared by content only when both values are arrays; otherwise
            // ordinary equals decides, so a byte[] never equals a non-array.
            if ( !( object1 instanceof byte[] && object2 instanceof byte[] ) )
            {
                if ( !object1.equals( object2 ) )
                    return false;
            }
            else if ( !Arrays.equals( (byte[]) object1, (byte[]) object2 ) )
                return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        int result = 0;
        // Each entry adds its key hash XOR its value hash. Addition does not depend on order, so
        // two maps with the same entries in different orders hash alike, as equals requires.
        for ( Map.Entry<K, V> entry : entrySet() )
            result += objectHashCode( entry.getValue() ) ^ objectHashCode( entry.getKey() );
        return result;
    }

    @Override
    public V put( K key, V value )
    {
        ensureMutable();
        ObjectUtil.checkNotNull( key );
        ObjectUtil.checkNotNull( value );
        return super.put( key, value );
    }

    @Override
    public void putAll( Map<? extends K, ? extends V> map )
    {
        ensureMutable();
        // Every key and value is checked before super.putAll inserts anything.
        for ( K key : map.keySet() )
        {
            ObjectUtil.checkNotNull( key );
            ObjectUtil.checkNotNull( map.get( key ) );
        }
        super.putAll( map );
    }

    @Override
    public V remove( Object element )
    {
        ensureMutable();
        return super.remove( element );
    }
}
