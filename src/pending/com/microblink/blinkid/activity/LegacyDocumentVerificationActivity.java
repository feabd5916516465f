/*
 * Deprecated proxy activity that loads results before scan options from each intent into the flow,
 * and builds a Kind gallery from that intent.
 */
package com.microblink.blinkid.activity;

import android.content.Intent;

import sdk.internal.core.activity.BaseProxy;
import sdk.internal.core.ui.Kind;
import sdk.internal.core.ui.ScaledGallery;
import scan.flow.CameraScanFlow;

@Deprecated
public final class LegacyDocumentVerificationActivity extends BaseProxy {
    /**
     * Throws ClassCastException if flow is not a CameraScanFlow.
     */
    @Override
    public final void handleIntent(Intent intent) {
        ((CameraScanFlow) flow).results.loadFromIntent(intent);
        ((CameraScanFlow) flow).settings.options.loadFromIntent(intent);
    }

    @Override
    public final ScaledGallery createGallery(Intent intent) {
        return new Kind(intent);
    }
}
