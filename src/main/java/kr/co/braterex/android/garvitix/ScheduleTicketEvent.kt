/*
 * Groups both schedule ticket payloads under one bus event type.
 */
package kr.co.braterex.android.garvitix

interface ScheduleTicketEvent : BusEvent
