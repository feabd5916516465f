// Stand-in for the document-scanning SDK's wrapper that hands the native engine a document class filter.
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import app.scan.result.field.ClassFilter;

public final class NativeClassFilter {

    public ClassFilter classFilter;

    public NativeClassFilter(ClassFilter classFilter) {
        this.classFilter = classFilter;
    }
}
