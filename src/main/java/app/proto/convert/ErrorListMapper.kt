/*
 * Builds Group2 models from ErrorBranchProto messages or their encoded bytes, and hands each entry
 * of errorsList to the injected errorMap converter.
 */
package app.proto.convert

import app.core.MessageParser
import app.data.converter.ModelConverter
import app.model.Group2
import app.model.Property
import app.proto.ErrorBranchProto
import app.proto.ErrorProto

internal class ErrorListMapper(
    private val errorMap: ModelConverter<Property, ErrorProto>
) : MessageParser<Group2>,
    ModelConverter<Group2, ErrorBranchProto> {

    override fun convert(from: ErrorBranchProto): Group2 {
        // The proto's next field fills names, and errors keeps the order of errorsList.
        return Group2(
            names = from.next,
            errors = from.errorsList.map(errorMap::convert)
        )
    }

    override fun parse(content: ByteArray): Group2 {
        return convert(ErrorBranchProto.parseFrom(content))
    }
}
