// Stand-in for Play services' com.google.android.gms.common.internal.safeparcel.SafeParcelable (an AAR only): the
// Parcelable kind whose fields are written by id (SafeParcelWriter/SafeParcelReader), with the annotations that
// describe those fields.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

public interface SafeParcelable extends Parcelable {

    @interface Class {
        String creator();
    }

    @interface Constructor {
    }

    @interface Field {
        int id();

        String getter() default "";

        String defaultValue() default "";

        String defaultValueUnchecked() default "";
    }

    @interface Param {
        int id();
    }

    @interface Reserved {
        int[] value();
    }

    @interface VersionField {
        int id();
    }
}
