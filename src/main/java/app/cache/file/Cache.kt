package app.cache.file

/** The cache that HexDigits is built for; HexDigits keeps nothing of it and no file calls a member of it. */
class Cache
