// Stand-in for the document-scanning SDK's document class info: getDocumentType() is the document's type, as the
// native engine (NativeEngine) holds it for the handle.
package com.microblink.blinkid.entities.recognizers.blinkid.generic.classinfo;

import com.microblink.blinkid.NativeEngine;

import app.scan.result.region.IdCardType;

public final class ClassInfo {

    public final long nativeHandle;

    public ClassInfo(long nativeHandle, Object owner) {
        this.nativeHandle = nativeHandle;
    }

    public IdCardType getDocumentType() {
        Object type = NativeEngine.get(nativeHandle, "type");
        return type == null ? IdCardType.NONE : (IdCardType) type;
    }
}
