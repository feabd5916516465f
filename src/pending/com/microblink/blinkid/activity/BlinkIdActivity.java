/*
 * Proxy activity that loads scan options and then results from each incoming intent into the flow,
 * and builds its gallery as an Annotation2 from that intent.
 */
package com.microblink.blinkid.activity;

import android.content.Intent;

import sdk.internal.core.activity.BaseProxy;
import sdk.internal.core.ui.Annotation2;
import sdk.internal.core.ui.ScaledGallery;
import scan.flow.CameraScanFlow;

/**
 * A helper activity for BlinkID scanning.
 */
public final class BlinkIdActivity extends BaseProxy {
    /**
     * Throws ClassCastException if flow is not a CameraScanFlow.
     */
    @Override
    public final void handleIntent(Intent intent) {
        ((CameraScanFlow) flow).settings.options.loadFromIntent(intent);
        ((CameraScanFlow) flow).results.loadFromIntent(intent);
    }

    @Override
    public final ScaledGallery createGallery(Intent intent) {
        return new Annotation2(intent);
    }
}
