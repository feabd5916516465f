/*
 * Turns screen messages into Screen models: parse decodes the bytes and then calls convert, which
 * sends both the landscape and portrait area lists through the one injected visual area converter.
 */
package app.proto.convert

import app.core.MessageParser
import app.model.Screen
import app.model.VisualArea
import app.data.converter.ModelConverter
import app.proto.schema.messages.ScreenProto2
import app.proto.schema.messages.VisualAreaProto

class ScreenConverter2(val visualAreaConverter: ModelConverter<VisualArea, VisualAreaProto>)
    : MessageParser<Screen>
    , ModelConverter<Screen, ScreenProto2>
    {

    /**
     * Named arguments keep this mapping independent of the Screen constructor's parameter order;
     * the attribute map is passed on just as the message exposes it.
     */
    override fun convert(proto: ScreenProto2): Screen {
        return Screen(
            name = proto.name,
            orientationLandscape = proto.orientationLandscape,
            orientationPortrait = proto.orientationPortrait,
            visualAreasLandscape = proto.visualAreasLandscapeList.map { visualAreaConverter.convert(it) },
            visualAreasPortrait = proto.visualAreasPortraitList.map { visualAreaConverter.convert(it) },
            attributesMap = proto.attributesMap
        )
    }

    override fun parse(data: ByteArray): Screen
            = ScreenProto2.parseFrom(data).run { convert(this) }
}
