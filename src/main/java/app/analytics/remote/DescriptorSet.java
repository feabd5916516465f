package app.analytics.remote;

/** A message builder, as a message hands it out. */
public interface DescriptorSet extends HasSchema {
}
