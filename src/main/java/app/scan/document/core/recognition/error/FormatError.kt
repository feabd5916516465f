package app.scan.document.core.recognition.error

enum class FormatError {
    DEFAULT
}
