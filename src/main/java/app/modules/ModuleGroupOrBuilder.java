/*
 * Read-only view type that adds no methods to MessageLiteOrBuilder.
 */
package app.modules;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ModuleGroupOrBuilder extends MessageLiteOrBuilder {
}
