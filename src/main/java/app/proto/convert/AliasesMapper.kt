/*
 * Builds a Chapter from an AliasesProto, sending each entry of both alias lists through the
 * injected entry converter; parse decodes bytes first, then does the same.
 */
package app.proto.convert

import app.core.MessageParser
import app.model.Chapter
import app.model.Reference2
import app.proto.convert.mapping.Converter
import app.proto.message.AliasEntryProto
import app.proto.message.AliasesProto

class AliasesMapper(
    private val aliasEntryMapper: Converter<Reference2, AliasEntryProto>
) : MessageParser<Chapter>,
    Converter<Chapter, AliasesProto> {

    override fun convert(proto: AliasesProto): Chapter {
        return Chapter(
            references = proto.registersAliasesList.map {
                aliasEntryMapper.convert(it)
            },
            includes = proto.arraysAliasesList.map {
                aliasEntryMapper.convert(it)
            }
        )
    }

    override fun parse(bytes: ByteArray): Chapter {
        val proto = AliasesProto.parseFrom(bytes)
        return convert(proto)
    }
}
