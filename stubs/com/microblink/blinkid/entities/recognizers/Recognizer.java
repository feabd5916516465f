// Stand-in for the document-scanning SDK's recognizer base (part of the native engine's Java side): a recognizer is an
// Entity whose content is its Result, both held by native handles (NativeEngine).
package com.microblink.blinkid.entities.recognizers;

import android.os.Parcel;

import com.microblink.blinkid.NativeEngine;
import com.microblink.blinkid.entities.Entity;

public abstract class Recognizer<R extends Recognizer.Result> extends Entity<R> {

    public Recognizer(long nativeHandle, R result) {
        super(nativeHandle, result);
    }

    public Recognizer(long nativeHandle, R result, Parcel parcel) {
        super(nativeHandle, result, parcel);
    }

    public abstract Entity createEntityCopy();

    public abstract Recognizer createRecognizerCopy();

    @Override
    public Entity createCopy() {
        return createEntityCopy();
    }

    public static abstract class Result extends Entity.Content {

        public Result(long nativeHandle) {
            super(nativeHandle);
        }

        public abstract Entity.Content createResultCopy();

        @Override
        public Entity.Content createCopy() {
            return createResultCopy();
        }

        /** The states of a result: nothing read, read but not certain, read, or one stage of it read. */
        public enum State {
            Empty,
            Uncertain,
            Valid,
            StageValid
        }

        /** The state the engine has set on the result's handle ("resultState"); until then Empty, or Uncertain once filled. */
        public State getResultState() {
            Object state = NativeEngine.get(nativeHandle, "resultState");
            if (state != null) {
                return (State) state;
            }
            return isEmpty() ? State.Empty : State.Uncertain;
        }

        /** A result is empty until the engine has filled it. */
        @Override
        public boolean isEmpty() {
            return NativeEngine.isEmpty(nativeHandle);
        }
    }
}
