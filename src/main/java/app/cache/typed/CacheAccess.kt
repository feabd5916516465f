/*
 * Wraps a Refreshable store and exposes it as the read-only store property.
 */
package app.cache.typed

import app.core.Refreshable

class CacheAccess(val store: Refreshable) {

}
