/*
 * Drives a SimpleTrace over a SimpleLogger named "example": one enumeration counted once per file
 * name, then a progress with goal 4 advanced four times.
 */
package dev.velrovio.ktraceNlog

import dev.velrovio.ktraceNlog.log.SimpleLogger
import dev.velrovio.ktraceNlog.trace.SimpleTrace

fun main() {
    val trace = SimpleTrace(SimpleLogger("example"))

    trace.start_enumeration("files", "Files found: ")
    listOf("a.txt", "b.txt", "c.txt").forEach { trace.change_enumeration() }
    trace.finish_enumeration()

    trace.start_progress("copy", 4, "Copying")
    repeat(4) {
        trace.change_progress("copy")
    }
    trace.finish_progress()
}
