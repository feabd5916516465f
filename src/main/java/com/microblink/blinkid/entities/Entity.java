/*
 * Ties a Java object to a native handle and to a Content object that it owns, and writes both to a
 * Parcel. The constructors set the content's owner to the entity, so when both are collected only
 * the entity releases a handle. The Parcel format is an int length, then the data bytes when the
 * length is above zero, then a flag byte, then the content's own length-prefixed bytes when the
 * flag is 1. readFromParcel must read fields in exactly the order writeToParcel writes them.
 */
package com.microblink.blinkid.entities;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class Entity<T extends Entity.Content> implements Parcelable
{
    /**
     * Handle handed to release when the entity is finalized.
     */
    public long nativeHandle = 0;

    public T data = null;

    public Entity(long newHandle, T data) {
        nativeHandle = newHandle;
        this.data = data;
        // Setting the owner makes Content.finalize skip its own release, leaving cleanup to this
        // entity; a null data argument throws here.
        this.data.owner = this;
    }

    public Entity(long newHandle, T data, Parcel parcel) {
        nativeHandle = newHandle;
        this.data = data;
        this.data.owner = this;
        // read data from Parcel
        readFromParcel(parcel);
    }

    @Override
    public Object clone() {
        return this.createCopy();
    }

    public abstract Entity createCopy();

    public static native long nativeGetNativeResultContext(long nativeHandle);

    @Override
    public int describeContents() {
        return 0;
    }

    public abstract void setOwner(Entity owner);

    public abstract void release(long nativeHandle);

    @Override
    public final void finalize() throws Throwable
    {
        super.finalize();
        // Runs after super.finalize and frees the entity's handle, including the case where it is
        // 0.
        release(nativeHandle);
    }

    public void readFromParcel(Parcel in) {
        // data recreation
        int byteArraySize = in.readInt();
        // A length of 0 means nothing was written, so setData is not called and the current data
        // is kept.
        if (byteArraySize > 0) {
            byte[] byteArray = new byte[byteArraySize];
            in.readByteArray(byteArray);
            this.setData(byteArray);
        }

        // read content, if present
        boolean hasContent = in.readByte() != 0x0;
        // The flag byte is always present, even when no content follows it.
        if (hasContent) {
            data.readFromParcel(in);
        }
    }

    public abstract void setData(byte[] data);

    public abstract byte[] getData();

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // first write data
        byte[] data = getData();
        // Null and zero-length data are both written as length 0, so the reader cannot tell them
        // apart.
        if (data != null && data.length > 0) {
            out.writeInt(data.length);
            out.writeByteArray(data);
        } else {
            out.writeInt(0);
        }

        // then write the content, if it is not empty
        boolean hasContent = !this.data.isEmpty();
        out.writeByte((byte) (hasContent ? 0x1 : 0x0));
        if (hasContent) {
            this.data.writeToParcel(out, flags);
        }
    }

    public static abstract class Content implements Parcelable {
        public long nativeHandle = 0;
        public Entity owner = null;

        public Content(long newHandle) {
            this.nativeHandle = newHandle;
        }

        @Override
        public Object clone() {
            return this.createCopy();
        }

        public abstract byte[] getData();

        public abstract boolean isEmpty();

        @Override
        public final int describeContents() {
            return 0;
        }

        public abstract Content createCopy();

        public abstract void release(long nativeHandle);

        @Override
        public final void finalize() throws java.lang.Throwable {
            super.finalize();
            // Only content without an owner frees its own handle.
            if (owner == null) {
                release(nativeHandle);
            }
        }

        public void readFromParcel(Parcel in) {
            // data recreation
            int byteArraySize = in.readInt();
            // Mirrors writeToParcel below: a length of 0 leaves the data unchanged.
            if (byteArraySize > 0) {
                byte[] byteArray = new byte[byteArraySize];
                in.readByteArray(byteArray);
                this.setData(byteArray);
            }
        }

        public abstract void setData(byte[] data);

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // first write data
            byte[] data = getData();
            if (data != null && data.length > 0) {
                out.writeInt(data.length);
                out.writeByteArray(data);
            } else {
                out.writeInt(0);
            }
        }
    }
}
