/*
 * Works like DefaultFilter, but its registry comes from factory.open with the tag given at
 * construction; a null registry lets every log and error check pass.
 */
package app.logging2

import app.consent.ConsentRegistry
import app.log.SourceFactory
import app.sdk.log.Level
import app.sdk.log.LogFilter
import app.sdk.log.LogTag

class TaggedFilter(tag: String?, factory: SourceFactory) : LogFilter {

    private var delegate: ConsentRegistry? = factory.open(tag)

    override fun shouldLog(tag: String, level: Level): Boolean {
        return delegate?.isGranted(tag, level) ?: true
    }

    override fun shouldLogError(tag: String, level: LogTag): Boolean {
        return delegate?.isGrantedWith(tag, level) ?: true
    }
}
