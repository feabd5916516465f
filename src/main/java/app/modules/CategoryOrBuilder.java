/*
 * Read-only view type for category messages; adds no methods.
 */
package app.modules;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CategoryOrBuilder extends MessageLiteOrBuilder {
}
