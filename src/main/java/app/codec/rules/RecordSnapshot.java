/*
 * Plain mutable holder whose public fields are boxed, so each starts null until assigned.
 */
package app.codec.rules;

public final class RecordSnapshot {
    public Long timeMillis;
    public ModeSetting kind;
    public TimingSetting source;
    public Integer width;
    public Integer height;
    public Integer left;
    public Integer top;
}
