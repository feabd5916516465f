/*
 * A formatter that returns its input unchanged, which FieldMatcher uses for non-date values.
 */
package app.match.format

class PassthroughFormatter : StringTransform {

    override fun format(value: String): String = value
}
