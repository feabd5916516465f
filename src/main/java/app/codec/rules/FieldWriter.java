/*
 * Single-use value sink that forwards one value to a shared ProtoStreamWriter. Each of e and f
 * first passes checkNotBuilt, then sends the value together with the current descriptor and inline
 * flag. descriptor and inline are public and are read at call time, so the caller sets them before
 * writing. A second write throws EncodingException unless built is cleared first.
 */
package app.codec.rules;

import com.google.firebase.encoders.EncodingException;

public final class FieldWriter implements n.g.d.p.h {
  public n.g.d.p.d descriptor;
  public boolean built = false;
  public boolean inline = false;
  public final ProtoStreamWriter encoder;

  public FieldWriter(ProtoStreamWriter encoder) {
    this.encoder = encoder;
  }

  // A writer accepts only one value.
  public final void checkNotBuilt() {
    if (built) {
      int seed;
      throw new EncodingException(unnamed.h.t1((seed = unnamed.h.s1()) * 2 % seed != 0 ? unnamed.h.D(13, "") : "", 4, 108));
    }
    // built is set only after the check passes, so the first call goes through and every later
    // call throws.
    built = true;
  }

  @Override
  public final n.g.d.p.h e(String text) {
    checkNotBuilt();
    encoder.addValue(descriptor, text, inline);
    return this;
  }

  @Override
  public final n.g.d.p.h f(boolean b) {
    checkNotBuilt();
    // A boolean is sent as an int through addInt: true becomes 1 and false becomes 0.
    encoder.addInt(descriptor, b ? 1 : 0, inline);
    return this;
  }

}
