package io.github.zenvalio.compassqibla

/**
 * degree turns the dial, degreeNeedle turns the needle; isDirect is true when the device faces the
 * qibla.
 */
data class QiblaDirection(
    val degree: Float,
    val degreeNeedle: Float,
    val isDirect: Boolean
)
