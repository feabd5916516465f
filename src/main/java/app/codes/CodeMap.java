package app.codes;

import android.util.SparseArray;

import java.util.HashMap;

import lib.services.client.delivery.Code;

import unnamed.StringDecoder;

/*
 * Maps each Code value to a fixed integer and back.
 * */
public final class CodeMap {

  public static SparseArray<Code> valueByIndex = new SparseArray<>();

  public static HashMap<Code, Integer> indexByValue;

  static {
    (indexByValue = new HashMap<>()).put(Code.FIRST, 0);
    indexByValue.put(Code.SECOND, 1);
    indexByValue.put(Code.THIRD, 2);

    for (Code value : indexByValue.keySet()) {
      valueByIndex.append(indexByValue.get(value).intValue(), value);
    }
  }

  /*
   * Gets the index assigned to the given value.
   * @throws IllegalStateException If no index has been assigned to the given value.
   * */
  public static int indexOf(Code key) {
    final Integer index = indexByValue.get(key);

    if (index == null) {
      int seed = StringDecoder.codeMapSeed();
      throw new IllegalStateException(StringDecoder.decodePrefKey(1,
          seed * 4 % seed == 0 ? "" : StringDecoder.decodeServiceText(100, "")) + key);
    }

    return index;
  }

  /*
   * Gets the value related to the given index.
   * @throws IllegalArgumentException If no value has been assigned to the given index.
   * */
  public static Code valueAt(int index) {
    final Code value = valueByIndex.get(index);

    if (value == null) {
      int seed = StringDecoder.valueLookupSeed();
      throw new IllegalArgumentException(
          StringDecoder.decodeMessage(seed * 2 % seed != 0 ? StringDecoder.decodeMessage("", 60, 88) : "",
              4, 40) + index);
    }

    return value;
  }
}
