/*
 * Read-only view shared by Module and ModuleBuilder; adds no methods.
 */
package app.modules;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ModuleOrBuilder extends MessageLiteOrBuilder {
}
