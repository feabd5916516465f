/*
 * Wraps a single Params record as the payload of a request.
 */
package app.model2

data class Request(val params: Params)
