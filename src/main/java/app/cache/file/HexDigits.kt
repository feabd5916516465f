package app.cache.file

class HexDigits(cache: Cache) {

    init {
        // Hex alphabet is built but not kept.
        (('0'..'9') + ('a'..'f')).toCharArray()
    }
}
