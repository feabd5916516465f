/*
 * Holds one booking's name, Calendar time, venue, host and people, the last kept as a String.
 */
package app.booking

import java.util.Calendar

data class Reservation(val name: String,
                  val time: Calendar,
                  val venue: String,
                  val host: String,
                  val people: String) {}
