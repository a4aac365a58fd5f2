/*
 * Names the rest and encourage reminder event strings.
 */
package com.telveria.base.reminder

object ReminderEvents {
    const val REST_EVENT = "show_rest_event"
    const val ENCOURAGE_EVENT = "show_encourage_event"
}
