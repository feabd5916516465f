/*
 * Wraps ElementBuffer's add so calls can be chained, since append returns this builder.
 */
package app.codec.rules;

public final class RuleBuilder extends ElementBuffer {

    public final RuleBuilder append(final Object obj) {
        super.add(obj);
        return this;
    }
}
