/*
 * Prints a running counter and a percentage progress line through a Logger, reprinting the status
 * on each change. One enumeration and one progress run are tracked at a time, and a start call
 * replaces the earlier run of its kind and resets its counter to zero. Change, finish and fail act
 * only when the identifier matches the current one; the forms without an identifier use the stored
 * one. Finish and fail reprint the status and then append ", done." or ", failed." with logln.
 */
package dev.velrovio.ktraceNlog.trace

import dev.velrovio.ktraceNlog.log.LogLevel
import dev.velrovio.ktraceNlog.log.Logger
import kotlin.math.roundToInt

class SimpleTrace(override val logger: Logger) : Trace {

    /**
     * Null until the first start_enumeration, so until then every enumeration call except start
     * does nothing.
     */
    private var enumIdentifier: String? = null
    private var enumerating: String? = null
    private var enumeratingLogLevel: LogLevel = LogLevel.INFO
    private var enumerateCounter: Int = 0

    /**
     * Null until the first start_progress, so until then every progress call except start does
     * nothing.
     */
    private var progressIdentifier: String? = null
    private var progressing: String? = null
    private var progressGoal: Int = 0
    private var progressLogLevel: LogLevel = LogLevel.INFO
    private var progressCounter: Int = 0

    /**
     * The counter follows the text with no separator, so "Files: " and 3 print "Files: 3".
     */
    private fun status_enumeration() {
        if (enumIdentifier != null && enumerating != null) {
            logger.log(enumeratingLogLevel, "$enumerating$enumerateCounter")
        }
    }

    override fun start_enumeration(identifier: String, enumerating: String, logLevel: LogLevel) {
        enumIdentifier = identifier
        this.enumerating = enumerating
        // Restarting with any identifier discards the previous count.
        enumerateCounter = 0
        enumeratingLogLevel = logLevel

        status_enumeration()
    }

    /**
     * Passes the stored identifier, so the match in the two-argument form always succeeds.
     */
    override fun change_enumeration(change: Int) {
        if (enumIdentifier != null) {
            change_enumeration(enumIdentifier!!, change)
        }
    }

    override fun change_enumeration(identifier: String, change: Int) {
        if (enumIdentifier == identifier) {
            // The change may be negative, which counts down.
            enumerateCounter += change
            // Each reprint of a status, in change, finish and fail alike, comes after
            // returnToBeginningOfLine.
            logger.returnToBeginningOfLine()
            status_enumeration()
        }
    }

    override fun finish_enumeration() {
        if (enumIdentifier != null) {
            finish_enumeration(enumIdentifier!!)
        }
    }

    override fun finish_enumeration(identifier: String) {
        if (enumIdentifier == identifier) {
            logger.returnToBeginningOfLine()
            status_enumeration()
            // Reprints the final count first, then appends ", done." at the same level.
            logger.logln(enumeratingLogLevel, ", done.", "", "")
        }
    }

    override fun fail_enumeration() {
        if (enumIdentifier != null) {
            fail_enumeration(enumIdentifier!!)
        }
    }

    override fun fail_enumeration(identifier: String) {
        if (enumIdentifier == identifier) {
            logger.returnToBeginningOfLine()
            status_enumeration()
            // Same as finishing, but the closing text is ", failed.".
            logger.logln(enumeratingLogLevel, ", failed.", "", "")
        }
    }

    private fun status_progress() {
        if (progressIdentifier != null && progressing != null) {
            // A goal of zero gives 0/0, a NaN percentage printed as 0, or after a change an infinite
            // one that roundToInt turns into Int.MAX_VALUE or Int.MIN_VALUE; for example, 3 of 8
            // prints "37.5" rounded to "38% (3/8)".
            logger.log(
                progressLogLevel,
                "$progressing ${(100.0*progressCounter/progressGoal).takeUnless { it.isNaN() }?.roundToInt() ?: 0}% ($progressCounter/$progressGoal)"
            )
        }
    }

    override fun start_progress(identifier: String, goal: Int, progressing: String, logLevel: LogLevel) {
        progressIdentifier = identifier
        this.progressing = progressing
        // The goal is stored as given; the first line for goal 8 reads "0% (0/8)".
        progressGoal = goal
        progressCounter = 0
        progressLogLevel = logLevel

        status_progress()
    }

    override fun change_progress(identifier: String, change: Int) {
        if (progressIdentifier == identifier) {
            // With goal 8, counter 3 and change 2 gives 5 of 8, printed as 62.5 rounded to "63%
            // (5/8)".
            progressCounter += change
            logger.returnToBeginningOfLine()
            status_progress()
        }
    }

    override fun finish_progress() {
        if (progressIdentifier != null) {
            finish_progress(progressIdentifier!!)
        }
    }

    override fun finish_progress(identifier: String) {
        if (progressIdentifier == identifier) {
            logger.returnToBeginningOfLine()
            status_progress()
            // Reprints the last percentage before appending ", done.", whether or not the goal was
            // reached.
            logger.logln(progressLogLevel, ", done.", "", "")
        }
    }

    override fun fail_progress() {
        if (progressIdentifier != null) {
            fail_progress(progressIdentifier!!)
        }
    }

    override fun fail_progress(identifier: String) {
        if (progressIdentifier == identifier) {
            logger.returnToBeginningOfLine()
            status_progress()
            logger.logln(progressLogLevel, ", failed.", "", "")
        }
    }

}
