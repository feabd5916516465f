/*
 * Builds recognizer bundles for each document side from a base bundle, and sums up the base
 * bundle's result states. For FIRST_SIDE every recognizer is copied. For any other side, only
 * recognizers whose unwrapped form is a CheckProvider with a valid check are kept. When
 * frameGrabber is set, the first FrameGrabberRecognizer in the list is dropped and a new one
 * wrapping frameGrabber is appended. The new bundle copies scan mode, timeout, debug and frame
 * settings from the base bundle.
 */
package ui.overlay.recognizer;

import androidx.annotation.NonNull;

import com.microblink.blinkid.entities.recognizers.Recognizer;
import com.microblink.blinkid.entities.recognizers.framegrabber.FrameGrabberRecognizer;
import com.microblink.blinkid.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.scan.result.RecognizerBundle;
import app.scan.result.data.CheckProvider;
import ui.frame.FrameGrabberSource;
import lib.id.ux.status.RecognitionStatus;

public class SideRecognizerBuilder {

    public RecognizerBundle recognizerBundle;

    public FrameGrabberSource frameGrabber;

    /**
     * Looked up by the recognizer's exact runtime class, so a subclass needs its own entry.
     */
    public HashMap<Class<?>, RecognizerUnwrapper> unwrappers = new HashMap<>();

    @NonNull
    public RecognizerBundle buildRecognizers(ScanSide side) {
        List<Recognizer<?>> list;

        // Any other value, including null, takes the filtering branch.
        if (side == ScanSide.FIRST_SIDE) {
            list = new ArrayList<>();
            Collections.addAll(list, recognizerBundle.recognizers);
        } else {
            Recognizer<Recognizer.Result>[] recognizers = recognizerBundle.recognizers;

            list = new ArrayList<Recognizer<?>>();

            for (Recognizer<?> recognizer : recognizers) {
                Recognizer<?> inner = unwrapRecognizer(recognizer);
                // The test uses the unwrapped recognizer, but the wrapper that was given in is
                // what gets added.
                if (inner instanceof CheckProvider) {
                    if (((CheckProvider) inner).getCheck().isValid()) {
                        list.add(recognizer);
                    }
                }
            }
        }

        if (frameGrabber != null) {
            Iterator<?> iterator = list.iterator();
            // The break means only the first FrameGrabberRecognizer is removed before the new one
            // is appended.
            while (iterator.hasNext()) {
                Object o = iterator.next();
                if (o instanceof FrameGrabberRecognizer) {
                    iterator.remove();
                    break;
                }
            }

            list.add(new FrameGrabberRecognizer(frameGrabber));
        }

        RecognizerBundle bundle = new RecognizerBundle(list);

        bundle.scanMode = this.recognizerBundle.scanMode;
        bundle.scanTimeout = this.recognizerBundle.scanTimeout;
        bundle.debugSetting = this.recognizerBundle.debugSetting;
        bundle.frameSetting = this.recognizerBundle.frameSetting;

        return bundle;
    }

    /**
     * A SuccessFrameGrabberRecognizer is unwrapped by one level, ahead of any registered
     * unwrapper. A recognizer with no matching unwrapper is returned as it is.
     */
    public Recognizer<?> unwrapRecognizer(Recognizer<?> recognizer) {
        if (recognizer instanceof SuccessFrameGrabberRecognizer) {
            final SuccessFrameGrabberRecognizer inner = (SuccessFrameGrabberRecognizer) recognizer;
            return inner.wrappedRecognizer;
        } else {
            RecognizerUnwrapper unwrapper = unwrappers.get(recognizer.getClass());
            if (unwrapper != null) {
                return unwrapper.unwrap(recognizer);
            } else {
                return recognizer;
            }
        }
    }

    /**
     * A null bundle counts as SUCCESSFUL, and so does any recognizer in the Valid state, which
     * returns at once. Otherwise, any StageValid gives STAGE_SUCCESSFUL; for example, states
     * [StageValid, Empty] give STAGE_SUCCESSFUL, and an empty array gives PARTIAL.
     */
    public RecognitionStatus getResultStatus() {
        RecognitionStatus res = RecognitionStatus.SUCCESSFUL;

        if (recognizerBundle == null) {
            return res;
        }

        Recognizer<Recognizer.Result>[] recognizers = recognizerBundle.recognizers;

        boolean result = false;

        for (Recognizer<Recognizer.Result> curr : recognizers) {
            Recognizer.Result.State stat = curr.data.getResultState();
            if (stat  == Recognizer.Result.State.Valid) {
                return res;
            } else if (stat == Recognizer.Result.State.StageValid) {
                result = true;
            }
        }

        if (!result) {
            res = RecognitionStatus.PARTIAL;
        } else {
            res = RecognitionStatus.STAGE_SUCCESSFUL;
        }

        return res;
    }

    public interface RecognizerUnwrapper {
        Recognizer<?> unwrap(Recognizer<?> recognizer);
    }
}
