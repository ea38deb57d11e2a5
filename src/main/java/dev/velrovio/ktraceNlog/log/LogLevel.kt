/*
 * Levels that each trace call passes to the logger with its message.
 */
package dev.velrovio.ktraceNlog.log

public enum class LogLevel {
    ERROR, WARN, INFO, DEBUG, TRACE
}
