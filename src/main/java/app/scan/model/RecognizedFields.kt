package app.scan.model

/**
 * Main fields of a recognized document.
 */
internal data class RecognizedFields(
    val number: String,
    val firstName: String,
    val lastName: String,
    val dateOfBirth: String,
    val nationality: String,
    val gender: String,
    val expiryDate: String,
    val address: String
)
