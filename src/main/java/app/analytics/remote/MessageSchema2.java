/*
 * Adds field and extension descriptors, unknown-field bytes, flags and an extensions setter to
 * HasSchema.
 */
package app.analytics.remote;

public interface MessageSchema2 extends HasSchema {

  DescriptorSet getFieldDescriptors();

  void setExtensions(CodedOutputSizes extensionSchema);

  DescriptorSet getExtensionDescriptors();

  ByteSequence getUnknownFields();

  int getFlags();
}
