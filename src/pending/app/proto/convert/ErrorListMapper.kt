package app.proto.convert

import app.core.MessageParser
import app.model.Group2
import app.model.Property
import app.proto.ErrorBranchProto
import app.proto.ErrorProto

internal class ErrorListMapper(
    private val errorMap: MapperContract.ModelConverter<Property, ErrorProto>
) : MessageParser<Group2>,
    MapperContract.ModelConverter<Group2, ErrorBranchProto> {

    override fun map(from: ErrorBranchProto): Group2 {
        return Group2(
            names = from.next,
            errors = from.errorsList.map(errorMap::map)
        )
    }

    override fun parse(content: ByteArray): Group2 {
        return map(ErrorBranchProto.parseFrom(content))
    }
}
