// Stand-in for the document-scanning SDK's frame grabber (served by no registry): a recognizer that hands the camera
// frames to its frame callback and reads nothing itself, so its result stays empty. Its state lives in the engine
// stand-in (NativeEngine).
package com.microblink.blinkid.entities.recognizers.framegrabber;

import com.microblink.blinkid.NativeEngine;
import com.microblink.blinkid.entities.Entity;
import com.microblink.blinkid.entities.recognizers.Recognizer;

import ui.frame.FrameGrabberSource;

public final class FrameGrabberRecognizer extends Recognizer<FrameGrabberRecognizer.Result> {

    public final FrameGrabberSource frameCallback;

    public FrameGrabberRecognizer(FrameGrabberSource frameCallback) {
        super(NativeEngine.construct(), new Result(NativeEngine.construct()));
        this.frameCallback = frameCallback;
    }

    @Override
    public Entity createEntityCopy() {
        return createRecognizerCopy();
    }

    @Override
    public Recognizer createRecognizerCopy() {
        return new FrameGrabberRecognizer(frameCallback);
    }

    @Override
    public void setOwner(Entity owner) {
    }

    @Override
    public void release(long nativeHandle) {
        NativeEngine.destruct(nativeHandle);
    }

    @Override
    public void setData(byte[] data) {
    }

    @Override
    public byte[] getData() {
        return null;
    }

    public static final class Result extends Recognizer.Result {

        public Result(long nativeHandle) {
            super(nativeHandle);
        }

        @Override
        public Entity.Content createResultCopy() {
            return new Result(NativeEngine.construct());
        }

        @Override
        public byte[] getData() {
            return null;
        }

        @Override
        public void setData(byte[] data) {
        }

        @Override
        public void release(long nativeHandle) {
            NativeEngine.destruct(nativeHandle);
        }
    }
}
