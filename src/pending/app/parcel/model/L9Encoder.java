package app.parcel.model;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

import app.util.text.TextHelper;
import encoding.FieldDescriptor;
import encoding.FieldWriter;
import encoding.ValueEncoder;
import unnamed.StringDecoder;

public final class L9Encoder implements ValueEncoder {

  public static final L9Encoder INSTANCE = new L9Encoder();
  public static final FieldDescriptor descriptor;

  static {
    int seed = StringDecoder.offsetValue();
    String name =
        StringDecoder.unscrambleWithKeys(
            112,
            1,
            seed * 5 % seed != 0
                ? StringDecoder.unscrambleShift(8, "")
                : "");
    DefaultMarker kind = DefaultMarker.DEFAULT;
    Annotation annotation = new ValueAnnotationImpl(1, kind);
    HashMap map = new HashMap<>();
    map.put(annotation.annotationType(), annotation);
    descriptor =
        new FieldDescriptor(
            name, map == null ? Collections.emptyMap() : TextHelper.unmodifiableCopy(map), null);
  }

  @Override
  public final void encode(Object limitsType, Object objEncoder) {
    ((FieldWriter) objEncoder).write(descriptor, ((LimitsType) limitsType).value);
  }
}
