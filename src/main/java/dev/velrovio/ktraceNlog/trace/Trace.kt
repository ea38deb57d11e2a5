/*
 * Declares a tracing contract for two kinds of tracked work, enumerations and progress, each keyed
 * by an identifier and reported through the required logger. Default methods fill in missing
 * arguments and pass them on to fuller overloads, so implementers supply only the full-argument
 * forms and the finish and fail variants.
 */
package dev.velrovio.ktraceNlog.trace

import dev.velrovio.ktraceNlog.log.LogLevel
import dev.velrovio.ktraceNlog.log.Logger

interface Trace {

  val logger: Logger

  /**
   * An unspecified log level defaults to INFO.
   */
  fun start_enumeration(identifier: String, enumerating: String) {
    start_enumeration(identifier, enumerating, LogLevel.INFO)
  }

  fun start_enumeration(identifier: String) {
    // The identifier doubles as the enumerated label when none is given.
    start_enumeration(identifier, identifier)
  }

  fun start_enumeration(identifier: String, logLevel: LogLevel) {
    start_enumeration(identifier, identifier, logLevel)
  }

  fun start_enumeration(identifier: String, enumerating: String, logLevel: LogLevel)

  /**
   * The default step is 1.
   */
  fun change_enumeration() {
    change_enumeration(1)
  }

  fun change_enumeration(change: Int)

  fun change_enumeration(identifier: String) {
    change_enumeration(identifier, 1)
  }

  fun change_enumeration(identifier: String, change: Int)

  fun finish_enumeration()

  fun finish_enumeration(identifier: String)

  fun fail_enumeration()

  fun fail_enumeration(identifier: String)


  fun start_progress(identifier: String) {
    start_progress(identifier, LogLevel.INFO)
  }

  // Without an explicit goal, progress is measured against 100.
  fun start_progress(identifier: String, logLevel: LogLevel) {
    start_progress(identifier, 100, identifier, logLevel)
  }

  fun start_progress(identifier: String, goal: Int) {
    start_progress(identifier, goal, LogLevel.INFO)
  }

  fun start_progress(identifier: String, goal: Int, logLevel: LogLevel) {
    start_progress(identifier, goal, identifier, logLevel)
  }

  fun start_progress(identifier: String, goal: Int, progressing: String) {
    start_progress(identifier, goal, progressing, LogLevel.INFO)
  }

  /**
   * Every start_progress overload ends here; for example start_progress("x") arrives as ("x", 100,
   * "x", INFO).
   */
  fun start_progress(identifier: String, goal: Int, progressing: String, logLevel: LogLevel)

  /**
   * Advances by one step by default.
   */
  fun change_progress(identifier: String) {
    change_progress(identifier, 1)
  }

  fun change_progress(identifier: String, change: Int)

  fun finish_progress()

  fun finish_progress(identifier: String)

  fun fail_progress()

  fun fail_progress(identifier: String)

}
