/*
 * Checks what SimpleTrace prints for enumerations and progress: each update redraws the line after
 * a carriage return, and finishing or failing adds ", done." or ", failed." and a newline. Calls
 * with an identifier other than the active one are expected to print nothing.
 */
package dev.velrovio.ktraceNlog

import dev.velrovio.ktraceNlog.log.SimpleLogger
import dev.velrovio.ktraceNlog.trace.SimpleTrace
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class TraceTest {

    @Test
    fun enumerationCountsInPlaceAndIgnoresOtherIdentifiers() {
        val output = captureOutput {
            val trace = SimpleTrace(SimpleLogger())
            // Before any start, change and finish are expected to print nothing.
            trace.change_enumeration()
            trace.finish_enumeration()
            trace.start_enumeration("Items")
            trace.change_enumeration()
            // Adds 3 to the count of 1, so the line shows Items4.
            trace.change_enumeration(3)
            trace.change_enumeration("other", 5)
            trace.finish_enumeration("other")
            trace.finish_enumeration()
        }
        assertEquals("[info]: Items0\r[info]: Items1\r[info]: Items4\r[info]: Items4, done.\n", output)
    }

    @Test
    fun progressShowsPercentOfGoalAndFails() {
        val output = captureOutput {
            val trace = SimpleTrace(SimpleLogger())
            // No progress is active yet, so nothing is expected.
            trace.fail_progress()
            trace.start_progress("dl", 8, "Download")
            trace.change_progress("dl", 3)
            trace.change_progress("other", 1)
            trace.fail_progress()
        }
        // 3 of 8 is 37.5 percent, expected as 38.
        assertEquals("[info]: Download 0% (0/8)\r[info]: Download 38% (3/8)\r[info]: Download 38% (3/8), failed.\n", output)
    }

    @Test
    fun progressDefaultsToGoal100AndIdentifierAsLabelAndTakesAZeroGoal() {
        val output = captureOutput {
            val trace = SimpleTrace(SimpleLogger())
            // With no goal or label given, the goal is 100 and the label is the identifier.
            trace.start_progress("job")
            trace.change_progress("job")
            trace.finish_progress("job")
        }
        assertEquals("[info]: job 0% (0/100)\r[info]: job 1% (1/100)\r[info]: job 1% (1/100), done.\n", output)

        val zeroGoal = captureOutput {
            val trace = SimpleTrace(SimpleLogger())
            // A zero goal is expected to show 0%.
            trace.start_progress("empty", 0)
            trace.finish_progress()
        }
        assertEquals("[info]: empty 0% (0/0)\r[info]: empty 0% (0/0), done.\n", zeroGoal)
    }

    @Test
    fun enumerationFailEndsTheLineWithFailed() {
        val output = captureOutput {
            val trace = SimpleTrace(SimpleLogger())
            trace.start_enumeration("Rows")
            trace.fail_enumeration("other")
            trace.fail_enumeration()
        }
        assertEquals("[info]: Rows0\r[info]: Rows0, failed.\n", output)
    }
}
